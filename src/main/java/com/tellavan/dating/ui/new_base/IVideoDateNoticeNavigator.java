/*
 * The flag passed when closing tells the implementer whether to show the online screen after the
 * close animation.
 */
package com.tellavan.dating.ui.new_base;

public interface IVideoDateNoticeNavigator extends IActivityNavigator {

    void startCloseAnimation(boolean showOnline);

}
