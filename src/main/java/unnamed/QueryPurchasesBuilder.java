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

    /**
     * The same instance, read for the unit settings the user picked (metres and centimetres
     * unless changed).
     */
    public static QueryPurchasesBuilder getUnitsSettings() {
        initialize();
        return instance;
    }

    public boolean isMetricDistance() {
        return Prefs.getBoolean("units_distance_is_meters", true);
    }

    public boolean isImperialHeight() {
        return !Prefs.getBoolean("units_height_is_meters", true);
    }
}
