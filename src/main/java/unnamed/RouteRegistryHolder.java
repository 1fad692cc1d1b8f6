package unnamed;

/** Holds the route registered for a presenter; null while none is registered. */
public final class RouteRegistryHolder {
    public volatile Route route;
}
