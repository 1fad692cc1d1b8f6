/*
 * Plays one media URI on a loop through a single shared ExoPlayer and forwards playback events to
 * a callback. startPlayingProcess releases any previous player, builds a new one and prepares it.
 * When the application's SimpleCache exists, the new player reads through it over HTTP. Playback
 * starts by itself on the first READY state, tracked by isInitDone, which is reset on release.
 * startMedia, stopMedia and resumeMedia act only while the player is READY, and a playback error
 * releases the player before it is reported.
 */
package com.tellavan.dating.record;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.util.LogUtil;

public class RingtoneLocalExoPlayer implements Player.Listener {

    public static final String RINGTONE_TAG = "ringtoneTag";

    private static RingtoneLocalExoPlayer instance;
    private SimpleCache simpleCache;

    private ExoPlayer exoPlayer;
    /**
     * False until the current player first reaches READY.
     */
    private boolean isInitDone = false;
    private ExoPlayerCallback callback;

    private RingtoneLocalExoPlayer() {
    }

    public static RingtoneLocalExoPlayer getInstance() {
        if (instance == null) {
            instance = new RingtoneLocalExoPlayer();
            // The cache is read once, when the instance is created. If it is null, every player
            // uses the default context-based source.
            instance.simpleCache = BaseApplication.getInstance().videoCache;
        }
        return instance;
    }

    public void startPlayingProcess(ExoPlayerCallback callback, Uri contentUri) {
        if (contentUri == null || contentUri.toString().isEmpty()) return;
        try {

            // Called before the new callback is stored, so onReset goes to the previous caller's
            // callback.
            releasePlayer();
            this.callback = callback;
            LogUtil.d(RINGTONE_TAG, "RingtoneLocalExoPlayer -> started play process with uri -> " + contentUri);

            // Lets constant-bitrate streams that have no seek index be seeked by estimating byte
            // positions.
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true);
            DefaultMediaSourceFactory mediaSourceFactory;

            if (simpleCache != null) {

                DataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                        .setAllowCrossProtocolRedirects(true);

                // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error makes the source bypass the
                // cache and continue from the upstream HTTP source.
                DataSource.Factory dataSourceFactory = new CacheDataSource.Factory()
                        .setCache(simpleCache)
                        .setUpstreamDataSourceFactory(httpDataSourceFactory)
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

                mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory);

            } else {

                mediaSourceFactory = new DefaultMediaSourceFactory(BaseApplication.getAppContext(), extractorsFactory);
            }

            exoPlayer = new ExoPlayer.Builder(BaseApplication.getAppContext())
                    .setMediaSourceFactory(mediaSourceFactory)
                    .build();
            exoPlayer.addListener(this);

            MediaItem mediaItem = MediaItem.fromUri(contentUri);

            exoPlayer.setMediaItem(mediaItem);
            // Loops the single media item.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            exoPlayer.prepare();

        } catch (Exception e) {

            LogUtil.d(RINGTONE_TAG, "started playing -> fail: " + e);
            releasePlayer();
        }
    }

    public void startMedia() {
        if (exoPlayer == null) return;

        // Starts only a READY player that is paused. Calls made while buffering are ignored and
        // send no onStart.
        if (exoPlayer.isPlaying() || exoPlayer.getPlaybackState() != Player.STATE_READY) return;

        exoPlayer.setPlayWhenReady(true);

        LogUtil.d(RINGTONE_TAG, "started playing -> success");
        if (callback != null) callback.onStart();
    }

    public void stopMedia() {
        if (exoPlayer == null) return;

        if (exoPlayer.isPlaying() && exoPlayer.getPlaybackState() == Player.STATE_READY) {
            exoPlayer.setPlayWhenReady(false);
            if (callback != null) callback.onPause();
        }
    }

    public void resumeMedia() {
        if (exoPlayer == null) return;

        if (!exoPlayer.isPlaying() && exoPlayer.getPlaybackState() == Player.STATE_READY) {
            exoPlayer.setPlayWhenReady(true);
            if (callback != null) callback.onResume();
        }
    }

    /**
     * onReset fires before the release, and only when a player existed.
     */
    public void releasePlayer() {
        if (exoPlayer != null) {
            if (callback != null) callback.onReset();
            exoPlayer.release();
            exoPlayer = null;
            isInitDone = false;
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        LogUtil.i(RINGTONE_TAG, "onPlayerStateChanged: playbackState = " + playbackState);
        switch (playbackState) {
            case Player.STATE_IDLE:
                LogUtil.d(RINGTONE_TAG, "ExoPlayer idle!");
                break;
            case Player.STATE_READY:
                LogUtil.d(RINGTONE_TAG, "ExoPlayer ready! -> pos: " + exoPlayer.getCurrentPosition() + " max: " + (int) exoPlayer.getDuration());
                // Playback starts automatically only on the first ready state
                if (!isInitDone) {
                    // startMedia runs before isInitDone is set, so on the first READY the callback
                    // gets onStart and then onReady.
                    LogUtil.d(RINGTONE_TAG, "ExoPlayer after init called -> starting media");
                    startMedia();
                    isInitDone = true;
                    if (callback != null) callback.onReady();
                }
                break;
            case Player.STATE_BUFFERING:
                LogUtil.d(RINGTONE_TAG, "Playback buffering!");
                break;
            case Player.STATE_ENDED:
                LogUtil.d(RINGTONE_TAG, "Playback ended!");
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        String errorMessage;
        try {
            errorMessage = error.getErrorCodeName();
        } catch (Exception e) {
            errorMessage = "Unknown, error getting info - " + e;
        }

        LogUtil.e(RINGTONE_TAG, errorMessage);
        // The player is released first, so the callback receives onReset before onError.
        releasePlayer();

        if (callback != null) callback.onError(errorMessage);
    }

    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.isPlaying();
    }

    /**
     * Volume changes apply only while playing; a paused player keeps its current volume. 0.8 and
     * 0.1 are on ExoPlayer's 0 to 1 scale.
     */
    public void setWorkVolume() {
        if (exoPlayer != null && exoPlayer.isPlaying()) exoPlayer.setVolume(0.8f);
    }

    public void setLowVolume() {
        if (exoPlayer != null && exoPlayer.isPlaying()) exoPlayer.setVolume(0.1f);
    }

    /**
     * Every method is a no-op by default, so a listener overrides only the events it needs.
     */
    public interface ExoPlayerCallback {
        default void onStart() {}
        default void onReady() {}
        default void onStop() {}
        default void onPause() {}
        default void onResume() {}
        default void onFinish() {}
        default void onReset() {}
        default void onError(String message) {}
    }
}
