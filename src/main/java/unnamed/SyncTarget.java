package unnamed;

/** An object whose lock publishes a producer's writes. */
public class SyncTarget {
}
