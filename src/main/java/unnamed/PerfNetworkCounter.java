package unnamed;

public final class PerfNetworkCounter extends Assertions2 {
    public static PerfNetworkCounter instance;

    @Override // Assertions2
    public final String getEventName() {
        // A fixed event name, returned unchanged on every call.
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
