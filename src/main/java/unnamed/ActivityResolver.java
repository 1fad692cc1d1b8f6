package unnamed;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Finds the screen the app starts over from after the user's data was cleared: the activity the
 * launcher opens.
 */
public final class ActivityResolver {
    public static final ActivityResolver INSTANCE = new ActivityResolver();

    public static ActivityResolver getInstance() {
        return INSTANCE;
    }

    public Class getTargetActivity() {
        Intent launchIntent = AppUtils4.getLaunchIntent();
        ComponentName component = launchIntent.getComponent();
        try {
            return Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Launch activity not found: " + component.getClassName(), e);
        }
    }
}
