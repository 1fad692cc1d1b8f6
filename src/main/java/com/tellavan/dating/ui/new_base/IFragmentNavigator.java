/*
 * Fragment-level navigation: start a fragment with or without a stack flag, and get the hosting
 * FragmentActivity.
 */
package com.tellavan.dating.ui.new_base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public interface IFragmentNavigator extends INavigator{

    void startFragment(Fragment fragment);

    void startFragment(Fragment fragment, boolean saveStack);

    FragmentActivity getCurrentActivity();
}
