package unnamed;

import com.tellavan.dating.BR;
import com.tellavan.dating.record.VideoRepeatExoPlayer;

/**
 * The video message screen's state: loading until the player is ready. Player errors are shown
 * to the user.
 */
public class VideoMessageViewModel extends ObservableViewModel implements VideoRepeatExoPlayer.RepeatVideoCallback {
    /** Starts true so the loader shows until the player reports onReady. */
    public boolean videoLoading = true;

    public boolean isVideoLoading() {
        return this.videoLoading;
    }

    public void setVideoLoading(boolean videoLoading) {
        this.videoLoading = videoLoading;
        notifyPropertyChanged(BR.videoLoading);
    }

    @Override
    public void onReady() {
        setVideoLoading(false);
    }

    @Override
    public void onVideoError(String errorText) {
        setVideoLoading(false);
        showMessage(errorText);
    }
}
