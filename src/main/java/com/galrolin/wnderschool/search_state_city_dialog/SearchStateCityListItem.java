package com.galrolin.wnderschool.search_state_city_dialog;

/**
 * One entry of the searchable pick list: the server id of a state, city or school and the title
 * shown for it.
 */
public class SearchStateCityListItem {

    public String id;
    public String title;

    public SearchStateCityListItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
