/*
 * Contract for fetching the state list, the list for one state id, and the class list.
 */
package com.galrolin.wnderschool.views.view_interface;

public interface ClassInterface {

    void retrieveStateByList(int stateId);
    void retrieveStateList();
    void retrieveClassList();
}
