package unnamed;

/**
 * What a screen playing a user's video offers the player: stopping the video when it cannot go
 * on, and showing a message about a playback problem.
 */
public interface MediaCallbacks extends com.tellavan.dating.record.VideoRepeatExoPlayer.RepeatVideoCallback {
    void stopVideoAndReset();

    void showMessage(String error);

    /** The player's ready callback: the video is up, so loading ends and the video is muted. */
    @Override
    default void onReady() {
        stopVideoAndReset();
    }

    @Override
    default void onVideoError(String errorText) {
        showMessage(errorText);
    }
}
