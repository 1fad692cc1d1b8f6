package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/** One entry parsed by TextViewUtils.parseJsonEntries: its key, value and the split "k" parts. */
public final class JsonEntry {
    private static final CopyOnWriteArraySet ENTRIES = new CopyOnWriteArraySet();

    public final String key;
    public final String value;
    public final List parts;

    public JsonEntry(String key, String value, List parts) {
        this.key = key;
        this.value = value;
        this.parts = parts;
    }

    public static CopyOnWriteArraySet entries() {
        return ENTRIES;
    }
}
