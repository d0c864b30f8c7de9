/*
 * Declares the same single retrieveDashboardData method as HomeInterface, with no arguments and no
 * result.
 */
package com.galrolin.wnderschool.views.view_interface;

public interface HomeContentInterface {

    void retrieveDashboardData();
}
