package unnamed;

import java.util.List;

/**
 * Player events. A listener overrides the callbacks it needs; the others do nothing. release()
 * frees what the listener holds; report hands a failure to onError.
 */
public interface PlayerEventListener {
    default void onStateChanged(PlayerState state) {
    }

    default void onStateChanged(int state) {
    }

    default void onTracksChanged(TracksInfo tracks) {
    }

    default void onParametersChanged(DeviceParameters parameters) {
    }

    default void onSizeChanged(VideoSizeInfo size) {
    }

    default void onCues(List cues) {
    }

    default void onError(PlaybackFailure failure) {
    }

    default void report(PlaybackFailure failure) {
        onError(failure);
    }

    /** Adds a further listener; only players take one. */
    default void attach(Object listener) {
        throw new UnsupportedOperationException("not a player: " + getClass().getName());
    }

    void release();
}
