/*
 * Video screen actions: going back, or requesting focus and starting playback.
 */
package com.tellavan.dating.ui.new_base;

public interface IVideoNavigator extends IActivityNavigator {

    void onBack();

    void requestFocusAndPlay();

}
