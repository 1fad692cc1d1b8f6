package unnamed;

/** Hands the analytics core to the log callback that writes to its sinks. */
public final class Wrapper2 {
    public final AnalyticsCore target;

    public Wrapper2(AnalyticsCore target) {
        this.target = target;
    }
}
