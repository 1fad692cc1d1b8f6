/*
 * Plays one audio URI at a time through a single shared android.media.MediaPlayer and reports
 * lifecycle events and progress to one MediaPlayerCallback. startPlayingProcess releases any
 * previous player, sets the data source and prepares asynchronously; the prepared listener then
 * starts playback and applies the seek offset. While playing, a single-thread scheduled executor
 * polls the position every UPDATE_POSITION_TIMEOUT_MS on a background thread, so onPositionChanged
 * arrives off the main thread. SeekBarListener pauses playback during a drag, then seeks and
 * resumes.
 */
package com.tellavan.dating.record;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.SeekBar;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.util.LogUtil;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public final class AudioMediaPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public static final String MEDIA_PLAYER_TAG = "mediaPlayerTag";

    /**
     * Polling period in milliseconds, which gives two position reports per second.
     */
    public static final int UPDATE_POSITION_TIMEOUT_MS = 500;

    private static AudioMediaPlayer instance;

    /**
     * volatile because the polling thread reads these fields while the main thread replaces or
     * clears them.
     */
    private volatile MediaPlayerCallback callback;
    private volatile MediaPlayer mediaPlayer;
    private ScheduledExecutorService executorService;
    private Runnable seekbarPositionUpdateTask;
    private Uri fileUri;
    private final AtomicBoolean isUserSeeking = new AtomicBoolean(false);

    public boolean isUserSeeking() {
        return isUserSeeking.get();
    }

    public void setUserSeeking(boolean userSeeking) {
        isUserSeeking.set(userSeeking);
    }

    private AudioMediaPlayer() {
    }

    public static AudioMediaPlayer getInstance() {
        if (instance == null) {
            instance = new AudioMediaPlayer();
        }
        return instance;
    }

    public SeekBarListener createSeekBarListener(SeekPositionCallback seekPositionCallback) {
        return new SeekBarListener(seekPositionCallback);
    }

    /**
     * The prepared listener captures msToSeek and applies it after startMedia; zero plays from the
     * start. A null or empty URI leaves the current player untouched.
     */
    public void startPlayingProcess(Uri fileUri, MediaPlayerCallback callback, int msToSeek) {
        if (fileUri == null || fileUri.toString().isEmpty()) {
            return;
        }

        try {
            // Runs before the new callback is stored, so the previous session's callback gets the
            // zero position and onReset.
            releasePlayer();

            this.callback = callback;
            this.fileUri = fileUri;

            LogUtil.d(MEDIA_PLAYER_TAG, "started play process with uri -> " + this.fileUri);
            LogUtil.e("audioTag", "started play process with uri -> " + this.fileUri);

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);

            mediaPlayer.setDataSource(BaseApplication.getAppContext(), this.fileUri);

            // The listener is set before prepareAsync, so the prepared event has a handler when it
            // arrives.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    startMedia();

                    if (msToSeek != 0 && mediaPlayer != null) {
                        // The seek follows start(), so playback begins and then jumps to the
                        // offset.
                        mediaPlayer.seekTo(msToSeek);
                    }

                    LogUtil.d(MEDIA_PLAYER_TAG, "started playing -> success");
                }
            });

            mediaPlayer.prepareAsync();
        } catch (Exception ex) {
            LogUtil.d(MEDIA_PLAYER_TAG, "started playing -> fail: " + ex);
            releasePlayer();
        }
    }

    private void startPlayProgressListening() {
        if (executorService == null) {
            // The executor runs the task on its own thread. It is shut down and nulled on every
            // stop, so each listening period gets a new one.
            executorService = Executors.newSingleThreadScheduledExecutor();
        }

        if (seekbarPositionUpdateTask == null) {
            seekbarPositionUpdateTask = new Runnable() {
                @Override
                public void run() {
                    updateProgressCallbackTask();
                }
            };
        }

        // A zero initial delay reports the position at once, then every 500 ms at a fixed rate.
        executorService.scheduleAtFixedRate(
                seekbarPositionUpdateTask,
                0,
                UPDATE_POSITION_TIMEOUT_MS,
                TimeUnit.MILLISECONDS
        );
    }

    private void stopPlayProgressListening(boolean needCallback) {
        if (executorService != null) {
            // shutdownNow cancels the repeating schedule. needCallback true then sends position 0
            // (stop, release) and false keeps the last position (pause, completion); nothing is
            // sent if listening was never started.
            executorService.shutdownNow();
            executorService = null;
            seekbarPositionUpdateTask = null;

            if (needCallback && callback != null) {
                callback.onPositionChanged(0L);
            }
        }
    }

    private void updateProgressCallbackTask() {
        // Locals pin one player and one callback for the whole tick, so a release on the main
        // thread cannot turn them null between the check and the use.
        MediaPlayer player = mediaPlayer;
        MediaPlayerCallback currentCallback = callback;
        try {
            if (player != null && player.isPlaying()) {
                long currentPosition = player.getCurrentPosition();

                if (currentCallback != null && !isUserSeeking()) {
                    currentCallback.onPositionChanged(currentPosition);
                }
            }
        } catch (IllegalStateException ex) {
            // The player was released on another thread; this tick reports nothing.
        }
    }

    public void startMedia() {
        if (mediaPlayer == null) {
            return;
        }

        // Starts only a non-playing player; onStart and polling follow only when a callback
        // exists.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();

            if (callback != null) {
                callback.onStart();
                startPlayProgressListening();
            }
        }
    }

    public void stopMedia() {
        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            // Pausing and rewinding keeps the player prepared, so it can be started again.
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);

            if (callback != null) {
                callback.onStop();
                // needCallback true resets the reported position to 0 to match the rewind above.
                stopPlayProgressListening(true);
            }
        }
    }

    public void pauseMedia() {
        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();

            if (callback != null) {
                callback.onPause();
                // False keeps the last reported position on screen while paused.
                stopPlayProgressListening(false);
            }
        }
    }

    public void resumeMedia() {
        if (mediaPlayer == null) {
            return;
        }

        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();

            if (callback != null) {
                callback.onResume();
                startPlayProgressListening();
            }

        }
    }

    /**
     * The position-0 report and onReset reach the current callback before the player is released;
     * with no player, nothing is sent.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            stopPlayProgressListening(true);

            if (callback != null) {
                callback.onReset();
            }

            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // mediaPlayer is null after a release, so a completion that arrives after an error or
        // release does not report onFinish.
        if (callback != null && mediaPlayer != null) {
            callback.onFinish();
            stopPlayProgressListening(false);

            setUserSeeking(false);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        String message;

        // Maps the error code to text; a code not listed here gives a message without the extra
        // value.
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                message = "MEDIA ERROR SERVER DIED " + extra;
                break;
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                message = "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK " + extra;
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                message = "MEDIA ERROR UNKNOWN " + extra;
                break;
            default:
                message = "Unknown error";
        }

        LogUtil.d(MEDIA_PLAYER_TAG, "onError -> " + message + " for " + fileUri);

        // Release runs before onError, so the callback sees onReset first and the singleton holds
        // no player.
        releasePlayer();
        if (callback != null) {
            callback.onError(message);
        }

        // Returning false reports the error as unhandled, which lets MediaPlayer go on to call
        // onCompletion; if it does, the null mediaPlayer makes onCompletion do nothing.
        return false;
    }

    /**
     * Integer form of the check: max times 500, divided by duration times 100. Example: max 120
     * and duration 60 give 60000 / 6000 = 10, so index 11 returns true. A missing callback or a
     * zero duration returns false.
     */
    public boolean isProgressMoreThanOneStep(int selectedPositionIndex, int max) {
        return callback != null
                && callback.getMediaDuration() != 0
                && (selectedPositionIndex > ((int) ((long) (max * 500) / (callback.getMediaDuration() * 100))));
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public interface MediaPlayerCallback {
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

    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Remembers whether the drag paused playback, so onStopTrackingTouch restarts only what it
         * paused.
         */
        boolean isTrackingStartedWhilePlaying;
        int userSelectedPosition = 0;
        private final SeekPositionCallback seekPositionCallback;

        public SeekBarListener(SeekPositionCallback seekPositionCallback) {
            this.seekPositionCallback = seekPositionCallback;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Ignores drags from a seek bar whose callback is not the current player callback, so
            // another item cannot pause or seek the active one.
            if (!Objects.equals(seekPositionCallback, callback)) {
                return;
            }

            setUserSeeking(true);

            // Pausing here halts playback during the drag without calling onPause or stopping
            // polling; the polling task reports nothing while the player is not playing.
            isTrackingStartedWhilePlaying = mediaPlayer != null && mediaPlayer.isPlaying();
            if (isTrackingStartedWhilePlaying) {
                mediaPlayer.pause();
            }
            LogUtil.e("audioTag", "SeekBarListener -> onStartTrackingTouch");
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int selectedPositionIndex, boolean fromUser) {
            // Stores and forwards only user changes, for every listener, whether bound or not.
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

            LogUtil.e("audioTag", "SeekBarListener -> onStopTrackingTouch");

            if (mediaPlayer != null && callback != null) {
                // Same formula as the index scale: duration 30 and index 7 seek to 105 (30 * 7 /
                // 2.0, rounded).
                int progressPercentage = Math.round(callback.getMediaDuration() * userSelectedPosition / 2.0F);
                mediaPlayer.seekTo(progressPercentage);

                // Resumes only if the drag began while playing, so a paused player stays paused
                // after the seek.
                if (isTrackingStartedWhilePlaying) {
                    mediaPlayer.start();
                }
            }
        }
    }

    public interface SeekPositionCallback {
        void onSeekPositionChanged(int positionIndex);
    }
}
