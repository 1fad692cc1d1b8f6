package unnamed;

import java.util.EnumSet;

/**
 * The SDK's instrumentation features. All are off unless the app turns them on.
 */
public final class Features {
    public enum Feature {
        CrashReport,
        CrashShield,
        ThreadCheck
    }

    private static final EnumSet<Feature> enabled = EnumSet.noneOf(Feature.class);

    private Features() {
    }

    public static synchronized boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }

    public static synchronized void setEnabled(Feature feature, boolean on) {
        if (on) {
            enabled.add(feature);
        } else {
            enabled.remove(feature);
        }
    }
}
