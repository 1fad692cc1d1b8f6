package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * The characteristics of one camera, kept with its id so they are read from the system once.
 */
public final class CameraCharacteristicsEntry {
    public final CameraCharacteristics characteristics;
    public final String cameraId;

    public CameraCharacteristicsEntry(CameraCharacteristics characteristics, String cameraId) {
        this.characteristics = characteristics;
        this.cameraId = cameraId;
    }

    public Object get(CameraCharacteristics.Key key) {
        return this.characteristics.get(key);
    }
}
