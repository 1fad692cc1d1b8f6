/*
 * Sets the factory-built style on the Notification.Builder carried by the result, and reports the
 * compat name of the decorated custom-view style.
 */
package unnamed;

import android.app.Notification;

public final class CustomViewStyleCompat extends TypedValue2 {
    @Override
    public final void apply(TrackSelectorResult result) {
        ((Notification.Builder) result.builder).setStyle(CustomStyleFactory.create());
    }

    @Override
    public final String getName() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }
}
