/*
 * Callback passing an age range and a sex value for updating search.
 */
package com.tellavan.dating.ui.fragment.profile;

public interface SendData {

    void needSendDataToUpdateSearch(int fromAge, int toAge, int seekSex);
}
