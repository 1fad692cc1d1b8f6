package unnamed;

import android.view.SurfaceView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's video player: an ExoPlayer built from the builder's context. Playback state changes
 * and errors are handed to every PlayerEventListener in listeners; the rest of the Player calls go
 * straight to ExoPlayer.
 */
public final class VideoPlayer extends ForwardingPlayer {
    public final ExoPlayer exoPlayer;
    public final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();

    public VideoPlayer(PlayerBuilder builder) {
        this(new ExoPlayer.Builder(builder.context).build());
    }

    private VideoPlayer(ExoPlayer player) {
        super(player);
        this.exoPlayer = player;
        player.addListener(new Player.Listener() {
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
        exoPlayer.setMediaItem(MediaItem.fromUri(entry.target.uri));
    }

    public void clearSurface() {
        exoPlayer.clearVideoSurface();
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        exoPlayer.setVideoSurfaceView(surfaceView);
    }

    /** The tracks of the current media. */
    public Tracks getTrackInfo() {
        return exoPlayer.getCurrentTracks();
    }

    /** The format of the video being played, or null before one is known. */
    public Format getVideoInfo() {
        return exoPlayer.getVideoFormat();
    }

    @Override
    public void release() {
        listeners.clear();
        super.release();
    }
}
