/*
 * Activity navigator for face-to-face screens: timer and pulsation animations, like in and out
 * display, reporting, live playback, closing, clearing avatars, and opening the match screen with
 * a user and matches count.
 */
package com.tellavan.dating.ui.new_base;

import com.tellavan.dating.model.User;

public interface IFaceToFaceNavigator extends IActivityNavigator {

    void startFTFTimerAnimation();

    void startPulsationAnimation();

    void clearTimerAnimation();

    void showLikeIn();

    void showLikeOut();

    void onReport(User currentUser);

    void startLivePlaying();

    void onClose();

    void startMatchScreen(User user, int matchesDone);

    void clearAvatars();
}
