package unnamed;

import android.net.Uri;
import android.view.SurfaceView;

import androidx.media3.ui.PlayerView;

import com.tellavan.dating.data.BaseApplication;

import java.util.Collections;
import java.util.List;

/**
 * Holds one shared player. Each prepareAndPlay call replaces the previous player, and its events
 * come back through onStateChanged and onError.
 */
public final class VideoPlayerManager implements PlayerEventListener {
    public static VideoPlayerManager instance;
    public boolean autoPlay;
    public UpstreamFactory dataSourceFactory;
    public PlaybackCallback listener;
    public VideoPlayer player;
    public boolean playerReady;

    /**
     * Created on the first call. The data source factory is read from the application only then,
     * so later changes to it are not picked up.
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

    public final void prepareAndPlay(Uri uri, PlaybackCallback callback, PlayerView playerView, boolean autoPlay) {
        MediaSourceBuilder sourceBuilder;
        // A null or empty uri does nothing. Any current player and listener are left as they are.
        if(uri != null && !uri.toString().isEmpty()) {
            try {
                // The old player is released before its replacement is built, so at most one
                // player exists at a time.
                this.release();
                this.listener = callback;
                this.autoPlay = autoPlay;
                uri.toString();
                int level = AppConstants.logLevel;
                AdapterType adapterType = new AdapterType();
                synchronized(adapterType) {
                    adapterType.enabled = true;
                }
                // With an upstream factory, media is read through CachedSourceFactory. Without
                // one, the builder uses the application context instead.
                if(this.dataSourceFactory != null) {
                    SourceOptions options = new SourceOptions(4);
                    options.enabled = true;
                    CachedSourceFactory cachedFactory = new CachedSourceFactory();
                    cachedFactory.keyFactory = new KeyFactory();
                    cachedFactory.upstreamFactory = this.dataSourceFactory;
                    cachedFactory.options = options;
                    cachedFactory.flags = 2;
                    sourceBuilder = new MediaSourceBuilder(cachedFactory, adapterType);
                }
                else {
                    sourceBuilder = new MediaSourceBuilder(BaseApplication.instance.getApplicationContext(), adapterType);
                }
                PlayerBuilder builder = new PlayerBuilder(BaseApplication.instance.getApplicationContext());
                // The builder may be configured only while built is false. Setting built
                // afterwards blocks further changes.
                Checks.checkState(!builder.built);
                ValueSupplier supplier = new ValueSupplier(1, sourceBuilder);
                builder.sourceSupplier = supplier;
                Checks.checkState(!builder.built);
                builder.built = true;
                VideoPlayer videoPlayer = new VideoPlayer(builder);
                this.player = videoPlayer;
                videoPlayer.listeners.add(this);
                ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
                o92 emptyIterator = r92.Y;
                ArrayBackedImmutableList emptyList = ArrayBackedImmutableList.EMPTY;
                List list = Collections.EMPTY_LIST;
                o92 otherEmptyIterator = r92.Y;
                ArrayBackedImmutableList emptyEntries = ArrayBackedImmutableList.EMPTY;
                LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
                RequestInfo requestInfo = RequestInfo.EMPTY;
                PlaybackTarget target = new PlaybackTarget(uri, null, null, list, emptyEntries, -9223372036854775807L);
                MediaEntry entry = new MediaEntry("", new ClipSettings(clipBuilder), target, new LiveSettings(liveBuilder), EntryMetadata.EMPTY, requestInfo);
                this.player.setMediaEntry(entry);
                this.player.setRepeatMode(2);
                this.player.prepare();
                // Attaches only when playerView is not already showing this player. The cast
                // throws if the view's surface is not a SurfaceView, and the catch below then
                // releases the player.
                if(this.player != null && playerView.getPlayer() != this.player) {
                    VideoPlayer current = this.player;
                    current.clearSurface();
                    current.setSurfaceView(((SurfaceView)playerView.getVideoSurfaceView()));
                    playerView.setPlayer(current);
                    ControlsView controls = playerView.m0;
                    if(controls != null) {
                        controls.show();
                    }
                }
            }
            catch(Exception e) {
                // Any failure while building or attaching releases the half-built player. The
                // callback is not told about it.
                e.toString();
                int level = AppConstants.logLevel;
                this.release();
            }
        }
    }

    /**
     * Pauses only a player that is ready (state 3) and set to play. Otherwise nothing happens.
     */
    public final void pause() {
        VideoPlayer current = this.player;
        if(current != null && current.getPlayWhenReady() && this.player.getPlaybackState() == 3) {
            this.player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onStateChanged(int state) {
        int level = AppConstants.logLevel;
        if(state != 1) {
            if(state != 2) {
                // 3 is the ready state
                if(state == 3) {
                    this.player.getTrackInfo();
                    this.player.getVideoInfo();
                    if(!this.playerReady) {
                        boolean shouldPlay = this.autoPlay;
                        if(shouldPlay) {
                            VideoPlayer current = this.player;
                            if(current != null && !current.getPlayWhenReady() && this.player.getPlaybackState() == 3) {
                                this.player.setPlayWhenReady(true);
                            }
                        }
                        // Marked ready so later state-3 events, once this one is handled, repeat
                        // neither auto-play nor onReady.
                        this.playerReady = true;
                        PlaybackCallback callback = this.listener;
                        if(callback != null) {
                            callback.onReady();
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a player. listener and autoPlay are kept until the next prepareAndPlay
     * replaces them.
     */
    public final void release() {
        VideoPlayer current = this.player;
        if(current != null) {
            current.release();
            this.player = null;
            this.playerReady = false;
        }
    }

    /**
     * The counterpart of pause: starts only a ready player (state 3) that is not set to play.
     */
    public final void resume() {
        VideoPlayer current = this.player;
        if(current != null && !current.getPlayWhenReady() && this.player.getPlaybackState() == 3) {
            this.player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onError(PlaybackFailure failure) {
        String s;
        try {
            s = failure.getErrorInfo();
        }
        catch(Exception e) {
            s = "Unknown, error getting info - " + e;
        }
        int level = AppConstants.logLevel;
        this.release();
        PlaybackCallback callback = this.listener;
        if(callback != null) {
            callback.onFailure(s);
        }
    }
}
