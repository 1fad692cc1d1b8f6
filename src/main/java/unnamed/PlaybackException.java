package unnamed;

/** A failure of the player while handling a message or rendering. */
public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
