/*
 * Plays one audio URI at a time through a single shared ExoPlayer and reports playback events and
 * progress to one ExoPlayerCallback. startPlayingProcess tears down any previous player, then
 * builds and prepares a new one. The first STATE_READY event in onPlaybackStateChanged starts
 * playback and applies the start offset. While playing, a main-looper Handler polls the position
 * every UPDATE_POSITION_TIMEOUT_MS and forwards it unless a SeekBarListener has flagged a drag;
 * when the drag ends, the listener seeks the player. All player and callback state lives in the
 * singleton, so a new start replaces the previous caller's session.
 */
package com.tellavan.dating.record;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.util.LogUtil;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioExoPlayer implements Player.Listener {

    public static final String AUDIO_EXOPLAYER_TAG = "audioExoTag";

    /**
     * Polling period for position reports in milliseconds, which gives ten reports per second
     * while playing.
     */
    public static final int UPDATE_POSITION_TIMEOUT_MS = 100;

    private static AudioExoPlayer instance;

    private ExoPlayerCallback callback;
    private ExoPlayer exoPlayer;
    /**
     * Set while the polling task should keep reposting itself; cleared by
     * stopPlayProgressListening.
     */
    private final AtomicBoolean isProgressListening = new AtomicBoolean(false);
    /**
     * True while the user drags a seek bar bound to the current callback; position reports are
     * suppressed meanwhile so they do not fight the drag.
     */
    private final AtomicBoolean isUserSeeking = new AtomicBoolean(false);
    private Handler handler;
    private Runnable seekbarPositionUpdateTask;
    private int startPlayTimeMs;
    /**
     * Marks that the first STATE_READY after preparing has already started playback; releasePlayer
     * resets it so the next prepared item starts again.
     */
    private boolean isInitDone = false;

    public boolean isUserSeeking() {
        return isUserSeeking.get();
    }

    public void setUserSeeking(boolean userSeeking) {
        isUserSeeking.set(userSeeking);
    }

    private AudioExoPlayer() {
    }

    /**
     * Creates the instance on first call; every later caller gets the same object, and so the same
     * player and callback.
     */
    public static AudioExoPlayer getInstance() {
        if (instance == null) {
            instance = new AudioExoPlayer();
        }
        return instance;
    }

    public SeekBarListener createSeekBarListener(SeekPositionCallback seekPositionCallback) {
        return new SeekBarListener(seekPositionCallback);
    }

    /**
     * A null or empty URI returns without touching a player that is already running. Playback does
     * not begin here: prepare() is asynchronous, and the STATE_READY branch of
     * onPlaybackStateChanged starts the media and seeks to startPlayTimeMs.
     */
    public void startPlayingProcess(Uri fileUri, ExoPlayerCallback callback, int startPlayTimeMs) {
        if (fileUri == null || fileUri.toString().isEmpty()) {
            return;
        }

        try {
            // Runs before the new callback is stored, so the previous session's callback receives
            // the zero position and onReset, not the new one.
            releasePlayer();

            this.callback = callback;
            this.startPlayTimeMs = startPlayTimeMs;

            LogUtil.d(AUDIO_EXOPLAYER_TAG, "started play process with uri -> " + fileUri);

            // Lets the extractor seek in constant-bitrate files that carry no seek index, so later
            // seekTo calls can work on such recordings.
            DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory()
                    .setConstantBitrateSeekingEnabled(true);

            exoPlayer = new ExoPlayer.Builder(BaseApplication.getAppContext())
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(BaseApplication.getAppContext(), defaultExtractorsFactory))
                    .build();
            // Registering this object routes state changes and errors to onPlaybackStateChanged
            // and onPlayerError.
            exoPlayer.addListener(this);

            MediaItem mediaItem = MediaItem.fromUri(fileUri);
            exoPlayer.setMediaItem(mediaItem);

            exoPlayer.prepare();
        } catch (Exception ex) {
            LogUtil.d(AUDIO_EXOPLAYER_TAG, "started playing -> fail: " + ex);
            // The callback has already been replaced, so if a player was created before the
            // failure, the new callback gets the zero position and onReset.
            releasePlayer();
        }
    }

    private void startPlayProgressListening() {
        isProgressListening.set(true);

        // The task is built once per listening period; stopPlayProgressListening nulls it, so the
        // next start builds a fresh one.
        if (seekbarPositionUpdateTask == null) {
            seekbarPositionUpdateTask = new Runnable() {
                @Override
                public void run() {
                    updateProgressCallbackTask();
                    // The task reposts itself only while the flag is set and a handler exists,
                    // which forms a 100 ms loop on the main thread.
                    if (isProgressListening.get() && handler != null) {
                        handler.postDelayed(this, UPDATE_POSITION_TIMEOUT_MS);
                    }
                }
            };
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The first report is posted immediately rather than after one period.
        handler.post(seekbarPositionUpdateTask);
    }

    /**
     * needCallback true sends a final position of 0 so the UI rewinds (release); false keeps the
     * last reported position (pause, end). The callback fires only if listening had been started,
     * because handler is null otherwise.
     */
    private void stopPlayProgressListening(boolean needCallback) {
        isProgressListening.set(false);
        if (handler != null) {
            handler = null;
            seekbarPositionUpdateTask = null;

            if (needCallback && callback != null) {
                callback.onPositionChanged(0L);
            }
        }
    }

    private void updateProgressCallbackTask() {
        try {
            if (exoPlayer != null && exoPlayer.isPlaying()) {
                long currentPosition = exoPlayer.getCurrentPosition();

                // Skips reporting while the user drags, so the seek bar thumb is not pulled back
                // to the playing position.
                if (callback != null && !isUserSeeking()) {
                    callback.onPositionChanged(currentPosition);
                }
            }
        } catch (Exception ex) {
            LogUtil.v(AUDIO_EXOPLAYER_TAG, "updateProgressCallbackTask -> ERROR: " + ex);
        }
    }

    public void startMedia() {
        if (exoPlayer == null) {
            return;
        }

        // Acts only on a prepared, non-playing player; calls made in any other state, such as
        // buffering, are ignored.
        if (!exoPlayer.isPlaying() && exoPlayer.getPlaybackState() == Player.STATE_READY) {
            exoPlayer.setPlayWhenReady(true);
            LogUtil.d(AUDIO_EXOPLAYER_TAG, "started playing -> success");

            // Polling starts only when a callback exists, because the reports would have nowhere
            // to go otherwise.
            if (callback != null) {
                callback.onStart();
                startPlayProgressListening();
            }
        }
    }

    public void pauseMedia() {
        if (exoPlayer == null) {
            return;
        }

        if (exoPlayer.isPlaying() && exoPlayer.getPlaybackState() == Player.STATE_READY) {
            exoPlayer.setPlayWhenReady(false);

            if (callback != null) {
                callback.onPause();
                // Stops polling without a zero report, so the seek bar stays at the paused
                // position.
                stopPlayProgressListening(false);
            }
        }
    }

    public void resumeMedia() {
        if (exoPlayer == null) {
            return;
        }

        if (!exoPlayer.isPlaying() && exoPlayer.getPlaybackState() == Player.STATE_READY) {
            exoPlayer.setPlayWhenReady(true);

            if (callback != null) {
                callback.onResume();
                startPlayProgressListening();
            }

        }
    }

    /**
     * Order matters: the position-0 report and onReset reach the current callback before the
     * player is released. With no player, nothing is sent.
     */
    public void releasePlayer() {
        if (exoPlayer != null) {
            stopPlayProgressListening(true);

            if (callback != null) {
                callback.onReset();
            }

            exoPlayer.release();
            exoPlayer = null;

            // Clearing these lets the next prepared item use its own offset and trigger auto-start
            // again.
            startPlayTimeMs = 0;
            isInitDone = false;
        }
    }

    /**
     * Compares a seek-bar index with max divided by the media duration, using integer division.
     * Example: max 120 and duration 60 give 12000 / 6000 = 2, so index 3 returns true and index 2
     * false. A missing callback or a zero duration returns false before any division.
     */
    public boolean isProgressMoreThanOneStep(int selectedPositionIndex, int max) {
        return callback != null
                && callback.getMediaDuration() != 0
                && (selectedPositionIndex > ((int) (max * 100 / (callback.getMediaDuration() * 100L))));
    }

    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.isPlaying();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        LogUtil.i(AUDIO_EXOPLAYER_TAG, "onPlayerStateChanged: playbackState = " + playbackState);

        switch (playbackState) {
            case Player.STATE_IDLE:
                LogUtil.d(AUDIO_EXOPLAYER_TAG, "ExoPlayer idle!");
                break;
            case Player.STATE_BUFFERING:
                LogUtil.d(AUDIO_EXOPLAYER_TAG, "Playback buffering!");
                break;
            case Player.STATE_READY:
                LogUtil.e(AUDIO_EXOPLAYER_TAG, "ExoPlayer ready! -> pos: " + exoPlayer.getCurrentPosition()
                        + " max: " + (int) exoPlayer.getDuration());

                // Only the first READY auto-starts. Later READY events, such as the one after a
                // seek finishes buffering, leave playback as the user set it.
                if (!isInitDone) {
                    LogUtil.e(AUDIO_EXOPLAYER_TAG, "ExoPlayer after init called -> starting media");

                    startMedia();
                    isInitDone = true;

                    // startMedia runs first, so the seek happens on a player that is already
                    // started; zero means play from the beginning.
                    if (startPlayTimeMs != 0) {
                        exoPlayer.seekTo(startPlayTimeMs);
                    }
                }
                break;
            case Player.STATE_ENDED:
                LogUtil.i(AUDIO_EXOPLAYER_TAG, "Playback ended!");

                if (callback != null && exoPlayer != null) {
                    callback.onFinish();
                    // No zero report here, so the seek bar stays at its final position; the
                    // seeking flag is also cleared in case the track ended mid-drag.
                    stopPlayProgressListening(false);

                    setUserSeeking(false);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        String errorCodeName;

        try {
            errorCodeName = error.getErrorCodeName();
        } catch (Exception ex) {
            errorCodeName = "Unknown, error getting info - " + ex;
        }

        LogUtil.e(AUDIO_EXOPLAYER_TAG, errorCodeName);

        // Release runs first, so the callback gets onReset before onError and the singleton holds
        // no player when onError runs.
        releasePlayer();

        if (callback != null) {
            callback.onError(errorCodeName);
        }
    }

    public interface ExoPlayerCallback {
        void onStart();

        void onFinish();

        void onPause();

        void onResume();

        void onStop();

        void onReset();

        void onPositionChanged(long curPositionMs);

        void onError(String message);

        int getMediaDuration();
    }

    /**
     * An inner class, so it reads the outer player and callback at event time. The start and stop
     * handlers act only when the SeekPositionCallback given here equals the current player
     * callback, so a seek bar for an item that is not active cannot block reports or seek the
     * player.
     */
    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Last index chosen by the user; onStopTrackingTouch seeks to it, so a touch without
         * dragging reuses the previous value, which is 0 on a new listener.
         */
        int userSelectedPosition = 0;
        private final SeekPositionCallback seekPositionCallback;

        public SeekBarListener(SeekPositionCallback seekPositionCallback) {
            this.seekPositionCallback = seekPositionCallback;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (!Objects.equals(seekPositionCallback, callback)) {
                return;
            }

            setUserSeeking(true);

            LogUtil.e("audioTag", "SeekBarListener -> onStartTrackingTouch");
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int selectedPositionIndex, boolean fromUser) {
            // Only user changes are stored and forwarded, and programmatic updates are ignored.
            // This runs for every listener, whether or not it is bound to the active callback.
            if (fromUser) {
                userSelectedPosition = selectedPositionIndex;

                if (seekPositionCallback != null) {
                    seekPositionCallback.onSeekPositionChanged(selectedPositionIndex);
                }
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (!Objects.equals(seekPositionCallback, callback)) {
                return;
            }

            setUserSeeking(false);

            LogUtil.e(AUDIO_EXOPLAYER_TAG, "SeekBarListener -> onStopTrackingTouch");

            if (exoPlayer != null && callback != null) {
                // The target is duration times index divided by 2, rounded. Example: duration 30
                // and index 7 give 210 / 2.0 = 105, so the player seeks to 105.
                int progressPercentage = Math.round(callback.getMediaDuration() * userSelectedPosition / 2.0F);
                exoPlayer.seekTo(progressPercentage);

                LogUtil.e(AUDIO_EXOPLAYER_TAG, "SeekBarListener -> seekTo " + progressPercentage);
            }
        }
    }

    public interface SeekPositionCallback {
        void onSeekPositionChanged(int positionIndex);
    }
}
