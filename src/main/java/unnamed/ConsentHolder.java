package unnamed;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReference;

/** The consent the user has granted and the app instance id kept with it. */
public final class ConsentHolder {
    private final EnumSet<ConsentCategory> granted = EnumSet.noneOf(ConsentCategory.class);
    public final AtomicReference<String> appInstanceIdPref = new AtomicReference<>();

    public synchronized void setGranted(ConsentCategory category, boolean value) {
        if (value) {
            granted.add(category);
        } else {
            granted.remove(category);
        }
    }

    /** A snapshot of the granted categories. */
    public synchronized ConsentState getConsentState() {
        return new ConsentState(EnumSet.copyOf(granted.isEmpty() ? EnumSet.noneOf(ConsentCategory.class) : granted));
    }

    public static final class ConsentState {
        private final EnumSet<ConsentCategory> granted;

        ConsentState(EnumSet<ConsentCategory> granted) {
            this.granted = granted;
        }

        public boolean isGranted(ConsentCategory category) {
            return granted.contains(category);
        }
    }
}
