/*
 * Generated-style message with a nested profile message, a settings message, a flag and a text
 * field, each tracked by a bit in presenceBits. Getters return a default instance in place of
 * unset messages. dynamicMethod is the single dispatch point that the base class can use to get a
 * new instance, a builder, layout info or the shared default. The static block creates and
 * registers that default.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageBase {

    /**
     * Created and registered in the static block; returned by getDefaultInstance and handed to the
     * builder and layout info.
     */
    private static final ConfigMessage DEFAULT_INSTANCE;

    private ProfileMessage nestedMessage;
    private boolean flag;
    /**
     * Presence mask: 1 nested message, 2 other message, 4 flag, 8 text.
     */
    private int presenceBits;
    private SettingsMessage otherMessage;
    private String text;

    public ConfigMessage() {
        // Text starts empty, so a fresh message never returns null from getText, even while
        // hasText is false.
        this.text = "";
    }

    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    public boolean hasText() {
        return (presenceBits & 8) != 0;
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        // The presence bit is set whatever the value, so setting an empty string still makes
        // hasText true.
        this.presenceBits |= 8;
        this.text = text;
    }

    @Override
    public Object dynamicMethod(final int methodToInvoke) {
        // The code is shifted down by one. Codes 1, 3, 4, 5 and 6 reach the cases; for example, 5
        // becomes case 4 and returns a new builder. Code 2 and any other value fall to default and
        // throw a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new MessageLayoutInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new MessageBuilder(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public boolean hasNestedMessage() {
        return (presenceBits & 1) != 0;
    }

    public ProfileMessage getNestedMessage() {
        // An unset message field reads as that type's default instance, never null.
        return (nestedMessage == null) ? ProfileMessage.getDefaultInstance() : nestedMessage;
    }

    public boolean hasOtherMessage() {
        return (presenceBits & 0x2) != 0;
    }

    public SettingsMessage getOtherMessage() {
        return (otherMessage == null) ? SettingsMessage.getDefaultInstance() : otherMessage;
    }

    public boolean hasFlag() {
        return (presenceBits & 0x4) != 0;
    }

    public boolean getFlag() {
        return flag;
    }

    static {
        // DEFAULT_INSTANCE is assigned inside the argument, so it exists before it is registered.
        registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }
}
