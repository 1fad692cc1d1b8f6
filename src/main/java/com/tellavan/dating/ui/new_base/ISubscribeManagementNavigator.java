/*
 * The activity's only navigation action here is closing the subscription management screen.
 */
package com.tellavan.dating.ui.new_base;

public interface ISubscribeManagementNavigator extends IActivityNavigator {

    void onClose();

}
