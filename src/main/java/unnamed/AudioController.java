package unnamed;

/** Turns audio output on or off. */
public interface AudioController {
    void setActive(boolean active);
}
