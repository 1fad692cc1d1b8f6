package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

/** Polls a player's position while running and reports it unless a seek is in progress. */
public class PlaybackTracker {
    /** Told the current position in milliseconds. */
    public interface Listener {
        void onPosition(long positionMs);
    }

    public MediaPlayback player;
    public Listener listener;
    public Handler handler;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicBoolean seeking = new AtomicBoolean(false);
}
