package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All stored preferences: map field 1 from name to PreferenceValue. Each entry is written as a
 * message with the key in field 1 and the value in field 2.
 */
public final class PreferencesProto extends LiteMessage {
    public static final PreferencesProto DEFAULT_INSTANCE = new PreferencesProto();

    private final LinkedHashMap<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public Map<String, PreferenceValue> getPreferences() {
        return java.util.Collections.unmodifiableMap(preferences);
    }

    public Map<String, PreferenceValue> getMutablePreferencesMap() {
        return preferences;
    }

    public static PreferencesProto parseFrom(InputStream stream) throws IOException {
        CodedInput input = new CodedInput(stream);
        PreferencesProto message = new PreferencesProto();
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag != ((1 << 3) | CodedOutput.WIRETYPE_LENGTH_DELIMITED)) {
                input.skipField(tag);
                continue;
            }
            CodedInput entry = CodedInput.of(input.readBytes());
            String key = "";
            PreferenceValue value = PreferenceValue.DEFAULT_INSTANCE;
            int entryTag;
            while ((entryTag = entry.readTag()) != 0) {
                if (entryTag == ((1 << 3) | CodedOutput.WIRETYPE_LENGTH_DELIMITED)) {
                    key = entry.readString();
                } else if (entryTag == ((2 << 3) | CodedOutput.WIRETYPE_LENGTH_DELIMITED)) {
                    value = PreferenceValue.parseFrom(entry.readBytes());
                } else {
                    entry.skipField(entryTag);
                }
            }
            message.preferences.put(key, value);
        }
        return message;
    }

    @Override
    public LiteMessage newMutableInstance() {
        return new PreferencesProto();
    }

    @Override
    public void mergeFrom(LiteMessage other) {
        preferences.putAll(((PreferencesProto) other).preferences);
    }

    private static int entrySize(String key, PreferenceValue value) {
        return CodedOutput.stringFieldSize(1, key) + CodedOutput.bytesFieldSize(2, value.getSerializedSize());
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            output.writeTag(1, CodedOutput.WIRETYPE_LENGTH_DELIMITED);
            output.writeVarint(entrySize(entry.getKey(), entry.getValue()));
            output.writeStringField(1, entry.getKey());
            output.writeMessageField(2, entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            size += CodedOutput.bytesFieldSize(1, entrySize(entry.getKey(), entry.getValue()));
        }
        return size;
    }
}
