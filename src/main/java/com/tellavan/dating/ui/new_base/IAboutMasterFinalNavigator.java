/*
 * Activity navigator for the final master step, adding a completion callback.
 */
package com.tellavan.dating.ui.new_base;

public interface IAboutMasterFinalNavigator extends IActivityNavigator {

    void onDone();
}
