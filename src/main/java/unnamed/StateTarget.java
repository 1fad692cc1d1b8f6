package unnamed;

/** Something with a numbered state that can be set. */
public interface StateTarget {
    void setState(int state);
}
