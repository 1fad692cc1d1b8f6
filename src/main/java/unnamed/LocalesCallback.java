package unnamed;

/** Receives the set of locales known to the server. */
public interface LocalesCallback {
    void onItemsUpdated(Object locales);
}
