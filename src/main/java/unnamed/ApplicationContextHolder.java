// Stand-in for the Facebook SDK's internal access-token holder (not served by the registry): only the
// members the app calls.
package unnamed;

/**
 * Keeps the process-wide access-token holder. update() makes the holder read the cached token again
 * once a context is available.
 */
public final class ApplicationContextHolder {
    public static final TokenCacheHolder holder = new TokenCacheHolder(0);

    /** Loads the cached access token into the shared holder if that has not happened yet. */
    public void update() {
        holder.getInstance();
    }
}
