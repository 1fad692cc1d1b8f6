package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;
import java.util.Map;

/** The characteristics of one camera; values read once are kept. */
public final class CameraCharacteristicsSource {
    /** The platform characteristics behind it. */
    public static final class Wrapper {
        public final Object delegate;

        public Wrapper(CameraCharacteristics delegate) {
            this.delegate = delegate;
        }
    }

    public final Wrapper wrapper;
    private final Map<CameraCharacteristics.Key<?>, Object> values = new HashMap<>();

    public CameraCharacteristicsSource(CameraCharacteristics characteristics) {
        this.wrapper = new Wrapper(characteristics);
    }

    public synchronized Object get(CameraCharacteristics.Key<?> key) {
        if (this.values.containsKey(key)) {
            return this.values.get(key);
        }
        Object value = ((CameraCharacteristics) this.wrapper.delegate).get(key);
        if (value != null) {
            this.values.put(key, value);
        }
        return value;
    }
}
