package unnamed;

import android.view.SurfaceView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Tracks;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's video player: an ExoPlayer (exoplayer2's extendable SimpleExoPlayer) built from the
 * builder's context. Playback state changes and errors are also handed to every
 * PlayerEventListener in listeners.
 */
@SuppressWarnings("deprecation")
public final class VideoPlayer extends SimpleExoPlayer {
    public final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();

    public VideoPlayer(PlayerBuilder builder) {
        super(new SimpleExoPlayer.Builder(builder.context));
        addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                for (PlayerEventListener listener : listeners) {
                    listener.onStateChanged(playbackState);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                PlaybackFailure failure = new PlaybackFailure(0, error, error.errorCode);
                for (PlayerEventListener listener : listeners) {
                    listener.onError(failure);
                }
            }
        });
    }

    /** Plays the entry's address (only the address is used). */
    public void setMediaEntry(MediaEntry entry) {
        setMediaItem(MediaItem.fromUri(entry.target.uri));
    }

    public void clearSurface() {
        clearVideoSurface();
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        setVideoSurfaceView(surfaceView);
    }

    /** The tracks of the current media. */
    public Tracks getTrackInfo() {
        return getCurrentTracks();
    }

    /** The format of the video being played, or null before one is known. */
    public Format getVideoInfo() {
        return getVideoFormat();
    }

    @Override
    public void release() {
        listeners.clear();
        super.release();
    }
}
