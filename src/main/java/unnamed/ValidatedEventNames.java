package unnamed;

import java.util.HashSet;

/**
 * Event names that already passed AppUtils2.validateEventName; guarded by its own lock.
 */
public final class ValidatedEventNames {
    public static final HashSet d0 = new HashSet();
}
