/*
 * The activity's only navigation action here is closing the video call stats screen.
 */
package com.tellavan.dating.ui.new_base;

public interface IVideoCallStatsNavigator extends IActivityNavigator {

    void onClose();

}
