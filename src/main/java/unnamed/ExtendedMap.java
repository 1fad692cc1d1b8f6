/*
 * Map that is also visible to Kotlin as a map type and can produce a snapshot object.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedMap extends Map, KMappedMarker {

    public abstract Object snapshot();
}
