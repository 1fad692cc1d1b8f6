/*
 * The activity's only navigation action here is closing the video call balance screen.
 */
package com.tellavan.dating.ui.new_base;

public interface IVideoCallBalanceNavigator extends IActivityNavigator {

    void onClose();

}
