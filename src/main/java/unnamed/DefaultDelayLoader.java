/*
 * Builds MAIN_DISPATCHER once, when the class initializes, by reading a system property. If the
 * property is off, absent or unreadable, it uses the delay executor singleton. If it is on, it
 * installs the provider's dispatcher and uses it, unless that dispatcher is null.
 */
package unnamed;

/**
 * Picks the provided dispatcher when the "kotlinx.coroutines.main.delay" property is true,
 * the default executor otherwise.
 */
public abstract class DefaultDelayLoader {
    public static final MainDispatcher MAIN_DISPATCHER = loadMainDispatcher();

    private static MainDispatcher loadMainDispatcher() {
        int version = BuildInfo.version;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // do nothing
        }
        // A SecurityException leaves property null, so a denied read counts as false;
        // Boolean.parseBoolean accepts only "true", ignoring case.
        final boolean useMainDelay = property != null ? Boolean.parseBoolean(property) : false;

        if (!useMainDelay) {
            return DefaultDelayExecutor.INSTANCE;
        }
        DefaultCoroutineDispatcher defaultDispatcher = DispatcherSource.SOURCE;
        ProvidedDispatcher provided = DispatcherProvider.PROVIDER;
        MainDispatcher mainDispatcher = provided;
        DispatcherInstaller.install(provided);

        if (mainDispatcher == null) mainDispatcher = DefaultDelayExecutor.INSTANCE;
        return mainDispatcher;
    }
}
