/*
 * Backs a video message screen: it shows loading until the repeat player reports ready, forwards
 * back and play taps to the navigator, and passes player errors to the base class's onError.
 */
package com.tellavan.dating.viewmodels_new;

import androidx.databinding.Bindable;

import com.tellavan.dating.BR;
import com.tellavan.dating.record.VideoRepeatExoPlayer;
import com.tellavan.dating.ui.new_base.IVideoNavigator;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

public class VideoMessageViewModel  extends BaseViewModel<IVideoNavigator> implements VideoRepeatExoPlayer.RepeatVideoCallback {

    /**
     * Starts true so the loading state shows from the first bind; the player's onReady clears it.
     */
    private boolean isVideoLoading = true;

    @Bindable
    public boolean isVideoLoading() {
        return isVideoLoading;
    }

    public void setVideoLoading(boolean videoLoading) {
        isVideoLoading = videoLoading;
        notifyPropertyChanged(BR.videoLoading);
    }

    public void onBack() {
        if (navigator != null) navigator.onBack();
    }

    @Override
    public void onReady() {
        setVideoLoading(false);
    }

    public void onPlay() {
        if (navigator != null) navigator.requestFocusAndPlay();
    }

    @Override
    public void onVideoError(String err) {
        onError(err);
    }
}
