package unnamed;

/**
 * A named configuration flag and the value it has when nothing overrides it. Every flag is listed
 * in FlagRegistry.flags when created.
 */
public final class ConfigFlag {
    public final String name;
    public final Object defaultValue;
    private volatile Object override;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        FlagRegistry.flags.add(this);
    }

    public Object getValue() {
        Object value = override;
        return value != null ? value : defaultValue;
    }

    /** A null value goes back to the default. */
    public void setOverride(Object value) {
        this.override = value;
    }

    @Override
    public String toString() {
        return name + "=" + getValue();
    }
}
