package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds an EventRecord with its metadata. */
public final class EventRecordBuilder {
    public final String name;
    public final Map<String, String> metadata = new HashMap<>();

    public EventRecordBuilder(String name) {
        this.name = name;
    }

    public EventRecordBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public EventRecord build() {
        return new EventRecord(name, new HashMap<>(metadata));
    }
}
