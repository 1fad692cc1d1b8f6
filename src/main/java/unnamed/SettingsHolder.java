package unnamed;

/** Collects the delivery setting of an event's options before they are fixed in a ConfigHolder. */
public final class SettingsHolder {
    public Object value;
}
