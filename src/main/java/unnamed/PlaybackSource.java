package unnamed;

/**
 * A source of media to play.
 */
public interface PlaybackSource {
}
