/*
 * The three outcomes a data request reports: success and onFalse each pass a response of any type,
 * which the receiver casts, and failure passes a Throwable.
 */
package com.galrolin.wnderschool.views.view_interface;

public interface ResponseCallback {

    <T> void success(T response);
    <T> void onFalse(T response);
    void failure(Throwable e);
}
