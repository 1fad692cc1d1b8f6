package unnamed;

import java.util.Map;

/**
 * Text forms of map entries.
 */
public final class EntryFormatters {
    /** "  name = value" for a preference entry. */
    public static final ConsumerAction ENTRY_TO_STRING = value -> {
        Map.Entry entry = (Map.Entry) value;
        return "  " + entry.getKey() + " = " + entry.getValue();
    };

    private EntryFormatters() {
    }
}
