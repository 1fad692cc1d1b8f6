package unnamed;

/**
 * Three numeric settings and two switches of a component; the default has all of them zero or
 * off.
 */
public final class ComponentConfig {
    public final int first;
    public final int second;
    public final int third;
    public final boolean firstEnabled;
    public final boolean secondEnabled;

    public ComponentConfig(int first, int second, int third, boolean firstEnabled, boolean secondEnabled) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
    }
}
