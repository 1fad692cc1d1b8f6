/*
 * Plays one looping video through a single ExoPlayer, held by a lazily created shared instance.
 * startPlayingProcess releases any earlier player, then builds a new one that reads through the
 * application's video cache when it exists, or straight from the source when it does not. It then
 * prepares the player and binds it to a view. The class is its own listener: the first READY state
 * after each new player can start playback and fires onReady. A playback error releases the player
 * and passes an error code name to the callback.
 */
package com.tellavan.dating.record;

import android.net.Uri;
import android.view.SurfaceView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.util.LogUtil;

public class VideoRepeatExoPlayer implements Player.Listener {

    /** Video exoplayer log tag. */
    public static final String VIDEO_EXOPLAYER_TAG = "videoExoTag";

    /**
     * Repeat video exoplayer instance.
     */
    private static VideoRepeatExoPlayer instance;

    /**
     * Exoplayer instance.
     */
    private ExoPlayer exoPlayer;

    /**
     * Video cache.
     */
    private SimpleCache simpleCache;

    /**
     * Init done flag.
     */
    private boolean isInitDone = false;

    /**
     * Should exoplayer start play video after initialization.
     */
    private boolean startPlayAfterInit = false;

    /**
     * Current playing video callback.
     */
    private RepeatVideoCallback callback;

    /**
     * Private constructor.
     */
    private VideoRepeatExoPlayer() {}

    /**
     * Get instance.
     * @return instance
     */
    public static VideoRepeatExoPlayer getInstance() {
        // The instance is created on the first call, and the cache reference is read from the
        // application only then, so a cache assigned later in BaseApplication is never picked up.
        if (VideoRepeatExoPlayer.instance == null) {
            VideoRepeatExoPlayer.instance = new VideoRepeatExoPlayer();
            VideoRepeatExoPlayer.instance.simpleCache = BaseApplication.getInstance().videoCache;
        }
        return VideoRepeatExoPlayer.instance;
    }

    /**
     * Start video play process.
     * @param uri uri to media
     * @param callback callback
     * @param playerView player view which will be used to show video
     * @param startPlayAfterInit should video be played after initialization
     */
    public void startPlayingProcess(Uri uri, RepeatVideoCallback callback,
                                    StyledPlayerView playerView, boolean startPlayAfterInit) {
        try {
            // A null or empty uri returns at once, leaving the current player, callback and flags
            // as they were.
            if (uri == null || uri.toString().isEmpty()) {
                return;
            }
            // Releasing first keeps at most one player alive and resets isInitDone, so the next
            // READY state counts as initialization.
            releasePlayer();

            // These are stored before prepare() because onPlaybackStateChanged reads them when
            // READY arrives.
            this.callback = callback;
            this.startPlayAfterInit = startPlayAfterInit;

            LogUtil.d(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, "started play process with uri -> " + uri);
            LogUtil.d(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, "SimpleCache is null -> " + (simpleCache == null));

            // Constant-bitrate seeking lets the player seek approximately in constant-bitrate
            // files that carry no seek table.
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory()
                    .setConstantBitrateSeekingEnabled(true);

            DefaultMediaSourceFactory mediaSourceFactory;
            // With a cache, data is read through CacheDataSource and fetched over HTTP on a miss;
            // cross-protocol redirects, such as http to https, are followed.
            if (simpleCache != null) {
                // create exoplayer media source
                DefaultHttpDataSource.Factory dataSourceFactory =
                        new DefaultHttpDataSource.Factory()
                                .setAllowCrossProtocolRedirects(true);

                // FLAG_IGNORE_CACHE_ON_ERROR makes a request bypass the cache and read from
                // upstream once a cache read or write fails.
                CacheDataSource.Factory cacheDataSourceFactory =
                        new CacheDataSource.Factory()
                                .setCache(simpleCache)
                                .setUpstreamDataSourceFactory(dataSourceFactory)
                                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

                mediaSourceFactory =
                        new DefaultMediaSourceFactory(cacheDataSourceFactory, extractorsFactory);
            } else {
                // Without a cache, the factory builds its default data source from the application
                // context.
                mediaSourceFactory =
                        new DefaultMediaSourceFactory(BaseApplication.getAppContext(), extractorsFactory);
            }

            exoPlayer = new ExoPlayer.Builder(BaseApplication.getAppContext())
                    .setMediaSourceFactory(mediaSourceFactory)
                    .build();
            // Registers this object, so state changes and errors arrive in onPlaybackStateChanged
            // and onPlayerError.
            exoPlayer.addListener(this);

            MediaItem mediaItem = MediaItem.fromUri(uri);
            exoPlayer.setMediaItem(mediaItem);
            // REPEAT_MODE_ALL with a single item loops that item, so STATE_ENDED is not normally
            // reached.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

            // start media prepare process
            exoPlayer.prepare();

            // connect player with view
            setPlayerView(playerView);
        } catch (Exception e) {
            // Any exception during setup is logged and the partly built player is released; the
            // callback is not told.
            LogUtil.d(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, "started playing -> fail: " + e);
            releasePlayer();
        }
    }

    /**
     * Connect exoplayer with view.
     * @param playerView view to which exoplayer should be connected
     */
    public void setPlayerView(StyledPlayerView playerView) {
        // don't connect already connected player view
        if (exoPlayer == null || playerView.getPlayer() == exoPlayer) {
            // A view already showing this player is not rebound, so repeated calls cost nothing.
            return;
        }

        LogUtil.d(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, "call setPlayerView method");
        // The old surface is cleared before the view's surface is attached. The cast throws
        // ClassCastException if the view does not use a SurfaceView.
        exoPlayer.clearVideoSurface();
        exoPlayer.setVideoSurfaceView((SurfaceView) playerView.getVideoSurfaceView());
        playerView.setPlayer(exoPlayer);
        // The controls are hidden, so only the video shows after binding.
        playerView.hideController();
    }

    /**
     * Start playing video.
     */
    public void startMedia() {
        if (exoPlayer == null) {
            return;
        }

        // Acts only in STATE_READY, so a call made while buffering or before prepare finishes does
        // nothing; startPlayAfterInit covers that first start.
        if (!exoPlayer.isPlaying() && exoPlayer.getPlaybackState() == Player.STATE_READY) {
            exoPlayer.setPlayWhenReady(true);
            LogUtil.d(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, "started playing -> success");
        }
    }

    /**
     * Pause playing video.
     */
    public void pauseMedia() {
        if (exoPlayer == null) {
            return;
        }

        // Pauses only while playback is actually running in READY; otherwise the call has no
        // effect.
        if (exoPlayer.isPlaying() && exoPlayer.getPlaybackState() == Player.STATE_READY) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Resume playing video.
     */
    public void resumeMedia() {
        if (exoPlayer == null) {
            return;
        }

        // Same condition as startMedia, without the log line.
        if (!exoPlayer.isPlaying() && exoPlayer.getPlaybackState() == Player.STATE_READY) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Release player instance.
     */
    public void releasePlayer() {
        // The null check lets this be called repeatedly; isInitDone is reset only when a player
        // was really released.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
            isInitDone = false;
        }
    }

    /**
     * Is video playing.
     * @return true if playing, false otherwise
     */
    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.isPlaying();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        LogUtil.i(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, "onPlayerStateChanged: playbackState = " + playbackState);
        switch (playbackState) {
            case Player.STATE_IDLE: {
                LogUtil.d(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, "ExoPlayer idle!");
                break;
            }
            case Player.STATE_BUFFERING: {
                LogUtil.d(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, "Playback buffering!");
                break;
            }
            case Player.STATE_READY: {
                // getDuration is in milliseconds; the int cast only shortens the log text.
                LogUtil.d(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, "ExoPlayer ready! -> pos: " + exoPlayer.getCurrentPosition() + " max: " + (int) exoPlayer.getDuration());

                // Only the first READY of each player runs this; later READY states, such as after
                // rebuffering, only log.
                if (!isInitDone) {
                    LogUtil.d(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, "ExoPlayer after init called -> starting media");

                    if (startPlayAfterInit) {
                        // The player already reports READY here, so startMedia passes its state
                        // check.
                        startMedia();
                    }
                    isInitDone = true;

                    if (callback != null) {
                        callback.onReady();
                    }
                }
                break;
            }
            case Player.STATE_ENDED: {
                LogUtil.d(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, "Playback ended!");
                break;
            }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // This text is kept, with the exception added, only if reading the error code name throws.
        String errorText = "Unknown, error getting info - ";
        try {
            errorText = error.getErrorCodeName();
        } catch (Exception e) {
            errorText += e;
        }
        LogUtil.e(VideoRepeatExoPlayer.VIDEO_EXOPLAYER_TAG, errorText);
        // The player is released before the callback runs, so isPlaying() already returns false
        // inside onVideoError.
        releasePlayer();
        if (callback != null) {
            callback.onVideoError(errorText);
        }
    }

    /**
     * Set exoplayer work volume.
     */
    public void setWorkVolume() {
        // The volume, on ExoPlayer's 0 to 1 scale, changes only while playing; a paused or
        // buffering player keeps its old volume.
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            exoPlayer.setVolume(0.8f);
        }
    }

    /**
     * Set exoplayer low volume.
     */
    public void setLowVolume() {
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            exoPlayer.setVolume(0.1f);
        }
    }

    /**
     * Disable exoplayer volume.
     */
    public void disableVolume() {
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            exoPlayer.setVolume(0.0f);
        }
    }

    /**
     * onVideoError has an empty default, so implementers must supply only onReady.
     */
    public interface RepeatVideoCallback {

        void onReady();

        default void onVideoError(String errorText) {}
    }
}
