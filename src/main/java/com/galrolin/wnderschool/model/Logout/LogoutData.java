/*
 * Declares no fields, so Gson accepts any JSON object here and keeps none of its content.
 */
package com.galrolin.wnderschool.model.Logout;

public class LogoutData {

}
