package unnamed;

/**
 * The analytics component a host hands out: it carries the core that holds the component's log,
 * worker and settings.
 */
public final class AnalyticsComponent {
    public final AnalyticsCore core;

    public AnalyticsComponent(AnalyticsCore core) {
        this.core = core;
    }
}
