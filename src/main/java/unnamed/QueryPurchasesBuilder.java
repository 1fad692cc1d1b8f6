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
}
