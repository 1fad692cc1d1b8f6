/*
 * Manages one shared ExoPlayer that loops a video from a Uri inside a StyledPlayerView and reports
 * readiness and errors to a RepeatVideoCallback. prepareAndPlay releases any earlier player and
 * builds a new one. Its media reads go through the application's video cache when a data source
 * factory exists, and the player is attached to the view with this object as its listener.
 * onPlaybackStateChanged starts playback on the first ready state when autoPlay is set. pause and
 * resume act only on a ready player. release, or any player error, discards the player and clears
 * the ready flag.
 */
package unnamed;

import android.net.Uri;
import android.view.SurfaceView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.tellavan.dating.record.VideoRepeatExoPlayer;

import com.tellavan.dating.data.BaseApplication;


public final class VideoPlayerManager implements Player.Listener {
    public static VideoPlayerManager instance;
    public boolean autoPlay;
    public DataSource.Factory dataSourceFactory;
    public VideoRepeatExoPlayer.RepeatVideoCallback listener;
    public ExoPlayer player;
    /**
     * Set on the first ready state after each prepare and cleared by release, so autoplay and
     * onReady happen once per player.
     */
    public boolean playerReady;

    /**
     * Creates the instance on the first call and copies the application's dataSourceFactory at
     * that moment. A null factory there makes prepareAndPlay use the uncached source.
     */
    public static VideoPlayerManager getInstance() {
        if(VideoPlayerManager.instance == null) {
            VideoPlayerManager manager = new VideoPlayerManager();
            manager.playerReady = false;
            manager.autoPlay = false;
            VideoPlayerManager.instance = manager;
            manager.dataSourceFactory = BaseApplication.instance.dataSourceFactory;
        }
        return VideoPlayerManager.instance;
    }

    public final void prepareAndPlay(Uri uri, VideoRepeatExoPlayer.RepeatVideoCallback callback, StyledPlayerView playerView, boolean autoPlay) {
        DefaultMediaSourceFactory sourceBuilder;
        // A null or empty uri does nothing and keeps any current player.
        if(uri != null && !uri.toString().isEmpty()) {
            try {
                // The old player is released before the new callback and autoPlay are stored, so
                // its readiness cannot leak into the new setup.
                this.release();
                this.listener = callback;
                this.autoPlay = autoPlay;
                uri.toString();
                DefaultExtractorsFactory adapterType = new DefaultExtractorsFactory();
                synchronized(adapterType) {
                    // Constant-bitrate seeking lets files without a seek index still seek, by
                    // estimating positions from the bitrate.
                    adapterType.setConstantBitrateSeekingEnabled(true);
                }
                if(this.dataSourceFactory != null) {
                    CacheDataSource.Factory cachedFactory = new CacheDataSource.Factory();
                    cachedFactory.setCache(BaseApplication.instance.videoCache);
                    cachedFactory.setCacheKeyFactory(CacheKeyFactory.DEFAULT);
                    cachedFactory.setUpstreamDataSourceFactory(this.dataSourceFactory);
                    // After a cache error, reads bypass the cache and go to the upstream factory.
                    cachedFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                    sourceBuilder = new DefaultMediaSourceFactory(cachedFactory, adapterType);
                }
                else {
                    // Without a shared factory, media is read through a default factory for the
                    // application context, with no cache.
                    sourceBuilder = new DefaultMediaSourceFactory(BaseApplication.instance.getApplicationContext(), adapterType);
                }
                ExoPlayer.Builder builder = new ExoPlayer.Builder(BaseApplication.instance.getApplicationContext());
                // The builder may be configured only before build(); it refuses changes afterwards.
                builder.setMediaSourceFactory(sourceBuilder);
                ExoPlayer videoPlayer = builder.build();
                this.player = videoPlayer;
                videoPlayer.addListener(this);
                MediaItem.ClippingConfiguration.Builder clipBuilder = new MediaItem.ClippingConfiguration.Builder();
                MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
                MediaItem.RequestMetadata requestInfo = MediaItem.RequestMetadata.EMPTY;
                // An empty media id, default clipping and live settings, and empty metadata are
                // set explicitly; only the uri varies between calls.
                MediaItem entry = new MediaItem.Builder().setMediaId("").setUri(uri).setClippingConfiguration(clipBuilder.build())
                        .setLiveConfiguration(liveBuilder.build()).setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestInfo).build();
                this.player.setMediaItem(entry);
                // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the single item loops.
                this.player.setRepeatMode(2);
                this.player.prepare();
                // The player moves onto the view's surface only if the view does not already hold
                // it. The controller is shown when the view uses one.
                if(this.player != null && playerView.getPlayer() != this.player) {
                    ExoPlayer current = this.player;
                    current.clearVideoSurface();
                    current.setVideoSurfaceView(((SurfaceView)playerView.getVideoSurfaceView()));
                    playerView.setPlayer(current);
                    if(playerView.getUseController()) {
                        playerView.showController();
                    }
                }
            }
            catch(Exception e) {
                // Any setup failure releases whatever player was built and leaves player null; no
                // callback is made.
                e.toString();
                this.release();
            }
        }
    }

    public final void pause() {
        ExoPlayer current = this.player;
        // Pauses only a player that is ready and set to play; in any other state the call is
        // ignored.
        if(current != null && current.getPlayWhenReady() && this.player.getPlaybackState() == 3) {
            this.player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Only the ready state acts; idle (1), buffering (2) and ended (4) have no effect.
        if(state != 1) {
            if(state != 2) {
                // 3 is the ready state
                if(state == 3) {
                    this.player.getCurrentTracks();
                    this.player.getVideoSize();
                    // Later ready states for the same player, such as after rebuffering, skip this
                    // block, so autoplay and onReady run once.
                    if(!this.playerReady) {
                        boolean shouldPlay = this.autoPlay;
                        if(shouldPlay) {
                            ExoPlayer current = this.player;
                            if(current != null && !current.getPlayWhenReady() && this.player.getPlaybackState() == 3) {
                                this.player.setPlayWhenReady(true);
                            }
                        }
                        this.playerReady = true;
                        VideoRepeatExoPlayer.RepeatVideoCallback callback = this.listener;
                        if(callback != null) {
                            callback.onReady();
                        }
                    }
                }
            }
        }
    }

    public final void release() {
        // With no current player this is a no-op. Listener and autoPlay are left as they were in
        // either case.
        ExoPlayer current = this.player;
        if(current != null) {
            current.release();
            this.player = null;
            this.playerReady = false;
        }
    }

    public final void resume() {
        ExoPlayer current = this.player;
        // Mirror of pause: starts a ready player that is paused and ignores every other state.
        if(current != null && !current.getPlayWhenReady() && this.player.getPlaybackState() == 3) {
            this.player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException failure) {
        String s;
        try {
            // Reading the error details can itself fail; the fallback text then carries the
            // secondary exception instead.
            s = failure.getErrorCodeName() + ": " + failure.getMessage();
        }
        catch(Exception e) {
            s = "Unknown, error getting info - " + e;
        }
        // The player is released before the callback runs, so the callback sees player as null.
        this.release();
        VideoRepeatExoPlayer.RepeatVideoCallback callback = this.listener;
        if(callback != null) {
            callback.onVideoError(s);
        }
    }
}
