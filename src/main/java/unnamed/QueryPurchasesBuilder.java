package unnamed;

/**
 * Created once by the application's startup task.
 */
public final class QueryPurchasesBuilder {
    public static volatile QueryPurchasesBuilder instance;

    public static void initialize() {
        synchronized (QueryPurchasesBuilder.class) {
            if (instance == null) {
                instance = new QueryPurchasesBuilder();
            }
        }
    }

    public static QueryPurchasesBuilder getInstance() {
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    /**
     * Until the user picks units in the settings, the device's country decides: miles and feet
     * in the US, Liberia and Myanmar, metric elsewhere.
     */
    private static boolean isMetricByDefault() {
        String country = java.util.Locale.getDefault().getCountry();
        return !("US".equals(country) || "LR".equals(country) || "MM".equals(country));
    }

    /**
     * The distance unit stored by the units settings screen (true for kilometres).
     */
    public boolean isDistanceInKm() {
        return Prefs.getBoolean("units_distance_is_meters", isMetricByDefault());
    }

    /**
     * The height unit stored by the units settings screen (true for centimetres).
     */
    public boolean isHeightInCm() {
        return Prefs.getBoolean("units_height_is_meters", isMetricByDefault());
    }

    /**
     * Heights are entered in centimetres when the metric height unit is chosen.
     */
    public boolean isMetric() {
        return isHeightInCm();
    }
}
