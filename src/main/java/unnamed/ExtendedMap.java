package unnamed;

import java.util.Map;

public interface ExtendedMap extends Map, MapMarker {

    /**
     * Returns a snapshot object; the interface leaves its type open.
     */
    public abstract Object snapshot();
}
