package unnamed;

/**
 * Holds the navigation listener that menu selections go to.
 */
public final class EventListenerHolder {
    public NavigationListener listener;
}
