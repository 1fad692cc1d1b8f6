package unnamed;

/** Renderer entries of a player and the analytics dispatcher their events go to. */
public final class EventSource {
    /** One renderer slot and what it currently carries. */
    public static final class Entry {
        public Object payload;

        public Entry(Object payload) {
            this.payload = payload;
        }
    }

    public final AnalyticsDispatcher analytics;
    public final Entry[] entries;

    public EventSource(AnalyticsDispatcher analytics, Entry[] entries) {
        this.analytics = analytics;
        this.entries = entries;
    }
}
