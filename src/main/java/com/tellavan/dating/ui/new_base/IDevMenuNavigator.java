/*
 * Activity navigator for the developer menu: restart the application or go back.
 */
package com.tellavan.dating.ui.new_base;

public interface IDevMenuNavigator extends IActivityNavigator {

    void restartApplication();

    void onBack();

}
