package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.tellavan.dating.ui.adapter.ChatViewItemType;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The shared voice-message player of the chat rows: one player at a time, owned by currentCall.
 * The row builds the player (ChatRowItem.playVoice); the manager starts it on the first ready
 * state, seeks to seekPosition (ms), and reports the position to the row every 100 ms while playing.
 */
public final class PlaybackManager implements Player.Listener {

    public static final int UPDATE_POSITION_TIMEOUT_MS = 100;

    public static PlaybackManager instance;

    public ExoPlayer player;

    public ChatRowItem currentCall;

    /** Where playback starts once the player is first ready, in ms; 0 starts at the beginning. */
    public int seekPosition;

    /** Set while the user drags a seek bar of the current row; position reports are held back. */
    public final AtomicBoolean trackingTouch = new AtomicBoolean(false);

    public final AtomicBoolean ticking = new AtomicBoolean(false);

    public Handler handler;

    public Runnable tickTask;

    /** Set on the first ready state, so later ready states (after a seek) neither start nor seek again. */
    public boolean initDone;

    public static PlaybackManager getInstance() {
        if (instance == null) {
            instance = new PlaybackManager();
        }
        return instance;
    }

    /**
     * Releases the player. The row that owned it goes back to not playing, not loaded, position 0.
     */
    public void reset() {
        if (player != null) {
            setTicking(false);
            ChatRowItem item = currentCall;
            if (item != null) {
                item.setPlaying(false);
                item.isPreparing.setValue(false);
                // A local recording counts as loaded from the start; other rows load again on
                // their next play.
                if (item.itemType != ChatViewItemType.ITEM_VOICE_OUT_LOCAL) {
                    item.setLoaded(false);
                }
                item.updateProgress(0);
            }
            player.release();
            player = null;
            seekPosition = 0;
            initDone = false;
        }
    }

    /** Polls the position on the main looper, at once and then every UPDATE_POSITION_TIMEOUT_MS. */
    public void startTicking() {
        ticking.set(true);
        if (tickTask == null) {
            tickTask = new Runnable() {
                @Override
                public void run() {
                    reportPosition();
                    if (ticking.get() && handler != null) {
                        handler.postDelayed(this, UPDATE_POSITION_TIMEOUT_MS);
                    }
                }
            };
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(tickTask);
    }

    /**
     * Stops the polling; a run already queued still executes once. With true it starts it instead.
     */
    public void setTicking(boolean enabled) {
        if (enabled) {
            startTicking();
            return;
        }
        ticking.set(false);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            tickTask = null;
        }
    }

    public void reportPosition() {
        try {
            if (player != null && player.isPlaying() && currentCall != null && !trackingTouch.get()) {
                currentCall.updateProgress(player.getCurrentPosition());
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            if (!initDone && player != null) {
                initDone = true;
                player.setPlayWhenReady(true);
                if (currentCall != null) {
                    currentCall.isPreparing.setValue(false);
                    currentCall.setPlaying(true);
                    startTicking();
                }
                if (seekPosition != 0) {
                    player.seekTo(seekPosition);
                }
            }
        } else if (playbackState == Player.STATE_ENDED) {
            if (currentCall != null && player != null) {
                ChatRowItem item = currentCall;
                // The bar fills (200) and the full length shows when playback ends.
                if (item.durationTicks.value != 0) {
                    item.updateTimeText(item.durationTicks.value);
                    item.progressTicks.setValue(200);
                }
                item.setPlaying(false);
                setTicking(false);
                trackingTouch.set(false);
                // the next tap builds a new player and starts from the seek bar
                player.release();
                player = null;
                initDone = false;
                seekPosition = 0;
            }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        String errorCodeName;
        try {
            errorCodeName = error.getErrorCodeName();
        } catch (Exception e) {
            errorCodeName = "Unknown, error getting info - " + e;
        }
        errorCodeName.toString();
        reset();
    }
}
