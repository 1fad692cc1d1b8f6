package unnamed;

/**
 * Told each new state snapshot.
 */
public interface StateObserver {
    void onStateChanged(StateSnapshot snapshot);
}
