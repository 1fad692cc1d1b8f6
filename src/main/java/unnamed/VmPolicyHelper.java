/*
 * Adds the unsafe-intent-launch permit to a StrictMode VM policy builder and returns the builder
 * for chaining.
 */
package unnamed;

import android.os.StrictMode;

public abstract class VmPolicyHelper {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
