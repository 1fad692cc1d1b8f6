/*
 * Fragment navigator that can show the profile-visible popup.
 */
package com.tellavan.dating.ui.new_base;

public interface IHiddenProfileNavigator extends IFragmentNavigator{
    void showProfileVisiblePopup();
}
