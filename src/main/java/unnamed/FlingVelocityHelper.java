/*
 * Static pass-throughs to ViewConfiguration's scaled minimum and maximum fling velocities for a
 * given input device, axis and source.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingVelocityHelper {

    public static int getMinFlingVelocity(ViewConfiguration vc, int inputDeviceId, int axis, int source) {
        return vc.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getMaxFlingVelocity(ViewConfiguration vc, int inputDeviceId, int axis, int source) {
        return vc.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }
}
