/*
 * Contract for a profile screen's view model, covering gender, self/VIP/loading flags, photo-note
 * visibility, and the vote and buy-screen actions.
 */
package com.tellavan.dating.model.viewmodel;

import android.view.View;

import unnamed.PlaybackInfo;

public interface ProfileInfoView extends UserInfoView, MeetView {
    boolean isMan();
    PlaybackInfo isSelf();
    PlaybackInfo isVip();
    PlaybackInfo isLoading();
    boolean isShowPhotoNote();
    void onVote(boolean like, View v);
    void onBackgroundClick();

    void showBuyScreen(View v);
}
