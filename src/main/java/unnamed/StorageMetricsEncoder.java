/*
 * Single shared encoder that writes a GlobalMetricsData as one field, storageMetrics, tagged with
 * 1. The field descriptor is built once when the class loads, and encode adds the metrics value to
 * the given context under it.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ActionMarker {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final EncodedField STORAGE_METRICS_DESCRIPTOR;

    static {
        HashMap map = PropertyMaps.singleton(ProtoTag.class, new ProtoTagValue(1));
        STORAGE_METRICS_DESCRIPTOR = new EncodedField(PropertyMaps.freeze(map), "storageMetrics");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        GlobalMetricsData metrics = (GlobalMetricsData) value;
        ((Satisfaction2) context).add(STORAGE_METRICS_DESCRIPTOR, metrics.storageMetrics);
    }
}
