/*
 * A single no-argument call, retrieveDashboardData, that returns nothing.
 */
package com.galrolin.wnderschool.views.view_interface;

public interface HomeInterface {

    void retrieveDashboardData();
}
