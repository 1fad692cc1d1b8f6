package unnamed;

/**
 * The timeline of a playback source.
 */
public abstract class PlaybackTimeline {
}
