/*
 * Supplies the Firebase Performance event name under which foreground network events are counted.
 */
package unnamed;

public final class PerfNetworkCounter extends CheckAndJsonUtils {
    public static PerfNetworkCounter instance;

    @Override // CheckAndJsonUtils
    public final String getEventName() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
