/*
 * Supplies one lazily created configuration flag for the app-start TTID experiment, whose two
 * overridden methods return its fixed key strings.
 */
package unnamed;

public final class AppStartTtidExperiment extends ConfigurationFlag {

    public static AppStartTtidExperiment instance;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized AppStartTtidExperiment getInstance() {
        AppStartTtidExperiment t;

        t = AppStartTtidExperiment.instance;
        if (t == null) {
            t = new AppStartTtidExperiment();
            AppStartTtidExperiment.instance = t;
        }
        return t;
    }

    @Override
    public final String w() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override
    public final String x() {
        return "experiment_app_start_ttid";
    }
}
