package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Maps a message class to the encoder that writes it; a later registration replaces an earlier one. */
public final class EncoderRegistry {
    public final Map<Class<?>, ValueEncoder> encoders = new HashMap<>();

    public EncoderRegistry register(Class<?> type, ValueEncoder encoder) {
        this.encoders.put(type, encoder);
        return this;
    }
}
