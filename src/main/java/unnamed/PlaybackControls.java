/*
 * Adds position, duration, playback-state and seek operations to SeekableMedia.
 */
package unnamed;

public interface PlaybackControls extends SeekableMedia {
    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    long seekTo(long position);
}
