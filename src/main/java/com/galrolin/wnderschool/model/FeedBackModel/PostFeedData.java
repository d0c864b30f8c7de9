/*
 * With no fields, Gson fills none of the keys found inside "data".
 */
package com.galrolin.wnderschool.model.FeedBackModel;

public class PostFeedData {

}
