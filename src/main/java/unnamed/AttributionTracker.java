package unnamed;

/** Key under which ExceptionGuard can disable attribution tracking. */
public final class AttributionTracker {
    private AttributionTracker() {
    }
}
