/*
 * Looks up CameraCharacteristics by camera id and caches each result. The backing camera manager
 * is chosen once by API level in create. getCharacteristics queries that manager only on a cache
 * miss, so later calls for the same id return the same entry.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

public final class CameraCharacteristicsProvider {
    public final CameraSessionBase cameraManager;
    /**
     * Cache keyed by camera id string, holding CameraCharacteristicsEntry values; access is
     * guarded by locking the map itself.
     */
    public final ArrayMap characteristicsCache;

    public final CameraCharacteristicsEntry getCharacteristics(String cameraId) throws CameraSessionException {
        CameraCharacteristicsEntry cameraCharacteristics;
        // Lookup, query and insert run under one lock, so two threads asking for an uncached id
        // cannot both query the manager.
        synchronized (characteristicsCache) {
            cameraCharacteristics = (CameraCharacteristicsEntry) characteristicsCache.get(cameraId);
            if (cameraCharacteristics == null) {
                try {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    cameraCharacteristics = new CameraCharacteristicsEntry(characteristics, cameraId);
                    characteristicsCache.put(cameraId, cameraCharacteristics);
                } catch (AssertionError e) {
                    throw new CameraSessionException(e.getMessage(), e);
                }
            }
        }
        return cameraCharacteristics;
    }



    public CameraCharacteristicsProvider(CameraSessionBase cameraSessionBase) {
        // Initial capacity of 4 entries.
        this.characteristicsCache = new ArrayMap(4);
        this.cameraManager = cameraSessionBase;
    }

    public static CameraCharacteristicsProvider create(Context context, Handler handler){
        final CameraSessionBase cameraManager;
        // API 30+ uses CameraApi30Compat, 29 uses CameraApi29Compat, 28 uses Camera2Compat; these
        // get null as the second argument. Only the oldest path wraps the handler in a
        // CameraHandler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cameraManager = new CameraApi30Compat(context, null);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cameraManager = new CameraApi29Compat(context, null);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    cameraManager = new Camera2Compat(context, null);
                } else {
                    cameraManager = new CameraSessionBase(context, new CameraHandler(handler));
                }
            }
        }
        return new CameraCharacteristicsProvider(cameraManager);
    }

}
