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
     * The same instance, read for the unit settings the user picked (metres and centimetres
     * unless changed, as DataKeeper reads them).
     */
    public static QueryPurchasesBuilder getUnitsSettings() {
        return getInstance();
    }

    /**
     * The distance unit stored by the units settings screen (true for kilometres).
     */
    public boolean isDistanceInKm() {
        return Prefs.getBoolean("units_distance_is_meters", true);
    }

    /**
     * The height unit stored by the units settings screen (true for centimetres).
     */
    public boolean isHeightInCm() {
        return Prefs.getBoolean("units_height_is_meters", true);
    }

    /**
     * Heights are entered in centimetres when the metric height unit is chosen.
     */
    public boolean isMetric() {
        return isHeightInCm();
    }

    public boolean isMetricDistance() {
        return isDistanceInKm();
    }

    public boolean isImperialHeight() {
        return !isHeightInCm();
    }
}
