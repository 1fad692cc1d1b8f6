/*
 * Holds a single shared DefaultSettings instance, created when the class loads.
 */
package unnamed;

public abstract class DefaultSettingsHolder {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
