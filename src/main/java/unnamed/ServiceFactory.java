package unnamed;

import android.app.Activity;

/**
 * Told about an activity.
 */
public interface ServiceFactory {
    void onActivity(Activity activity);
}
