package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One stored event: its name and its metadata. */
public final class EventRecord {
    public final String name;
    public final Map<String, String> metadata;

    public EventRecord(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = metadata;
    }

    public EventRecordBuilder toBuilder() {
        EventRecordBuilder builder = new EventRecordBuilder(name);
        builder.metadata.putAll(metadata);
        return builder;
    }
}
