package unnamed;

public abstract class Defaults3 {
    /**
     * One shared DefaultSettings, created once when the class loads.
     */
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
