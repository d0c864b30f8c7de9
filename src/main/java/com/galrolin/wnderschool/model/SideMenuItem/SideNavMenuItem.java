package com.galrolin.wnderschool.model.SideMenuItem;

/**
 * One side-drawer entry: an icon resource and the title shown beside it.
 */
public class SideNavMenuItem {

    public int icon;
    public String title;

    public SideNavMenuItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
