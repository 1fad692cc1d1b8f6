package unnamed;

/** Work run inside one database transaction. */
public interface TransactionBlock {
    Object resetMetricsState();
}
