package unnamed;

/** A listener of playback analytics events. */
public interface AnalyticsCallback {
}
