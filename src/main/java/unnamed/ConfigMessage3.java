/*
 * Message with two config values, an index and an enabled flag. Each setter marks its field in
 * presenceBits, so the has-methods can tell a value that was set from a default. One default
 * instance is registered when the class loads, and newBuilder and dynamicMethod hand out builders,
 * fresh instances and that default.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessageBase {
    private static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
    private ConfigValue primary_;
    private ConfigValue secondary_;
    private int index_;
    private boolean enabled_;
    /**
     * Bit 1 is index, 2 is primary, 4 is secondary and 8 is enabled. The setters only ever set
     * bits and never clear them.
     */
    private int presenceBits;

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    public final void setIndex(int index) {
        presenceBits |= 1;
        index_ = index;
    }

    public final void setPrimary(ConfigValue value) {
        primary_ = value;
        presenceBits |= 2;
    }

    public final void setSecondary(ConfigValue value) {
        secondary_ = value;
        presenceBits |= 4;
    }

    public final void setEnabled(boolean enabled) {
        presenceBits |= 8;
        enabled_ = enabled;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted by one: 1 gives the byte 1, 3 the schema info, 4 a new message, 5 a
        // builder and 6 the default instance. A code of 2, or any other value, falls through to
        // the throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final boolean hasIndex() {
        return (presenceBits & 1) != 0;
    }

    public final int getIndex() {
        return index_;
    }

    /**
     * An unset value reads as the ConfigValue default instead of null.
     */
    public final ConfigValue getPrimary() {
        ConfigValue value = primary_;
        if (value == null) {
            value = ConfigValue.getDefaultInstance();
        }
        return value;
    }

    public final boolean hasSecondary() {
        return (presenceBits & 4) != 0;
    }

    public final ConfigValue getSecondary() {
        ConfigValue value = secondary_;
        if (value == null) {
            value = ConfigValue.getDefaultInstance();
        }
        return value;
    }

    public final boolean hasEnabled() {
        return (presenceBits & 8) != 0;
    }
}
