package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.concurrent.CopyOnWriteArrayList;

/** The player state its component listener updates: the video size, the player listeners and the analytics. */
public final class PlayerImpl {
    /** A player listener; it receives each event with its flag. */
    public interface Listener {
        void onEvent(int eventFlag, Object event);
    }

    /** The player's listeners; an event is handed to each in the order they were added. */
    public static final class Listeners {
        public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

        public void add(Listener listener) {
            this.listeners.add(listener);
        }

        public void sendEvent(int eventFlag, Object event) {
            for (Listener listener : this.listeners) {
                listener.onEvent(eventFlag, event);
            }
        }
    }

    public final Listeners listeners = new Listeners();
    public final AnalyticsDispatcher analytics = new AnalyticsDispatcher();
    public VideoDimensions videoDimensions;
    /** The real player whose renderers draw the video. */
    public final ExoPlayer exoPlayer;

    public PlayerImpl(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    /** Hands the video renderers the surface to draw on; null clears it. */
    public void setVideoOutput(Surface surface) {
        exoPlayer.setVideoSurface(surface);
    }
}
