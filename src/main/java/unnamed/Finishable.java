package unnamed;

/** Something that can be finished, such as a screen whose wait timed out. */
public interface Finishable {
    void finish();
}
