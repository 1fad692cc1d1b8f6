package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Every feature flag the app reads, registered when first used.
 */
public final class FlagRegistry {
    public static final List flags = new ArrayList();
    public static final List entries = flags;
    public static final List registered = flags;

    private FlagRegistry() {
    }
}
