/*
 * Navigation contract that BaseActivity implements: fragment switching plus the profile hidden and
 * visible popups.
 */
package com.tellavan.dating.ui.new_base;

import androidx.fragment.app.Fragment;

public interface IActivityNavigator extends INavigator {

    void startFragment(Fragment fragment, boolean addToBackStack);

    void showProfileHiddenPopup();

    void showProfileVisiblePopup();
}
