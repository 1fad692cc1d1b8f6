package unnamed;

import android.os.Bundle;

/**
 * Logs an analytics event under an origin.
 */
public interface AnalyticsHolder {
    void logEvent(String origin, String name, Bundle params);
}
