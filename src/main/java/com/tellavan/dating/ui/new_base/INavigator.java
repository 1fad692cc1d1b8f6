/*
 * Contract for showing and hiding a progress indicator on a screen.
 */
package com.tellavan.dating.ui.new_base;

public interface INavigator {

    void showProgress();

    void hideProgress();
}
