package unnamed;

/** A player whose playing state and position can be read. */
public interface MediaPlayback {
    boolean isPlaying();

    long getPosition();
}
