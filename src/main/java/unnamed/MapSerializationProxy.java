/*
 * On deserialization readResolve returns a new HashMapWrapper built from the stored map, so
 * callers never receive the proxy itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serialization proxy for HashMapWrapper.
 */
public final class MapSerializationProxy implements Serializable {
    public final HashMap map;

    public MapSerializationProxy(final HashMap map) {
        this.map = map;
    }
    
    private final Object readResolve() {
        return new HashMapWrapper(this.map);
    }
}
