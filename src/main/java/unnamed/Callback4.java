package unnamed;

import android.os.Bundle;

/**
 * Builds a saved state object, and logs an app event bundle.
 */
public interface Callback4 {
    Object createState();

    void logAppEvent(Bundle bundle);
}
