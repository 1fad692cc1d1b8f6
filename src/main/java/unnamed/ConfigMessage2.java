/*
 * Message type with name and value strings, both empty by default. Its static block creates one
 * default instance and registers it with the base class.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageBase
{
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private String name;
    private String value;
    
    static {
        DEFAULT_INSTANCE = new ConfigMessage2();
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage2.class, ConfigMessage2.DEFAULT_INSTANCE);
    }
    
    public ConfigMessage2() {
        this.name = "";
        this.value = "";
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // The switch is shifted by one: n of 1, 3, 4, 5 and 6 hit cases 0, 2, 3, 4 and 5. An n of
        // 2, or any other value, runs throw null and fails with NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ConfigMessage2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(ConfigMessage2.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConfigMessage2();
            }
            case 2: {
                return new RawMessageInfo(ConfigMessage2.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 0: {
                return (byte) 1;
            }

        }
    }
    
    public final String getName() {
        return this.name;
    }
}
