package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The options a capture session is configured with.
 */
public class CaptureOptions {
    public final Map<CaptureRequest.Key<?>, Object> options = new HashMap<>();

    public <T> void set(CaptureRequest.Key<T> key, T value) {
        options.put(key, value);
    }
}
