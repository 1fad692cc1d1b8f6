package unnamed;

/** Where MainActivity is asked to navigate; type picks the tab. */
public final class NavigationTarget {
    public final Object type;

    public NavigationTarget(Object type) {
        this.type = type;
    }
}
