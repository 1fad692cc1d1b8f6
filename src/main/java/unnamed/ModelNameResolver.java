package unnamed;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Finds a library's version from the "version" entry of its /&lt;key&gt;.properties resource, "UNKNOWN"
 * when there is none. Results are cached by key.
 */
public final class ModelNameResolver {
    public static final ModelNameResolver instance = new ModelNameResolver();
    private final Map<String, String> cache = new HashMap<>();

    public synchronized String resolve(String key) {
        String cached = cache.get(key);
        if (cached != null) {
            return cached;
        }
        String version = null;
        try (InputStream in = ModelNameResolver.class.getResourceAsStream("/" + key + ".properties")) {
            if (in != null) {
                Properties properties = new Properties();
                properties.load(in);
                version = properties.getProperty("version", null);
            }
        } catch (java.io.IOException e) {
            version = null;
        }
        if (version == null) {
            version = "UNKNOWN";
        }
        cache.put(key, version);
        return version;
    }
}
