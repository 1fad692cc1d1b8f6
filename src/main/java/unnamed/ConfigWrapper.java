package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;

/** Read-only copy of a ConfigBuilder's options, taken when built. */
public final class ConfigWrapper extends ConfigBuilder {
    public ConfigWrapper(ConfigBuilder source) {
        super(Collections.unmodifiableMap(new LinkedHashMap<>(source.options)));
    }

    public static ConfigWrapper from(ConfigBuilder source) {
        return new ConfigWrapper(source);
    }
}
