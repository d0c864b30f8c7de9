/*
 * Contract for a view to set its action bar title and footer name, redraw from a normal or false
 * response of any type, and show an error message.
 */
package com.galrolin.wnderschool.views.view_interface;

public interface UpdateUiViews {

    void setActionBarData(String actionBarTitle);

    void setFooterName(String footerName);

    <T> void updateViews(T response);

    <T> void onFalseViews(T response);

    void error(String message);
}
