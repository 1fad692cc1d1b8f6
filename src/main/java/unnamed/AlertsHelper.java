package unnamed;

import android.widget.Toast;

import com.tellavan.dating.data.BaseApplication;

/**
 * Tells the user that ordering needs Google Play services.
 */
public final class AlertsHelper {

    public static void showPlayServicesErrorOrdering() {
        Toast.makeText(BaseApplication.instance, "Google Services problem", Toast.LENGTH_SHORT).show();
    }
}
