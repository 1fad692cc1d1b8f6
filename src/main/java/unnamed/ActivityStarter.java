package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen whose result comes back to the caller's onActivityResult under requestCode.
 */
public final class ActivityStarter {

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, Class<? extends Activity> screen, int requestCode) {
        activity.startActivityForResult(new Intent(activity, screen), requestCode);
    }
}
