/*
 * Declares no fields, so any data object in the save response is discarded.
 */
package com.galrolin.wnderschool.model.QueryModel;

public class SaveData {

}
