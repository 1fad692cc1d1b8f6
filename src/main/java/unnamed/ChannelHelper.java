package unnamed;

/**
 * Hook the app runs before it creates a notification channel (API 26 and later); channel setup
 * itself needs nothing from it.
 */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static void initialize() {
    }
}
