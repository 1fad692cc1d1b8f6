package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** A camera with the use cases attached to it and the session lock it currently holds. */
public class CameraHandle {
    /** The use cases by name and whether each is attached and active. */
    public static final class UseCaseRegistry {
        public final LinkedHashMap<String, UseCaseState> states = new LinkedHashMap<>();

        public boolean isActive(String name) {
            UseCaseState state = this.states.get(name);
            return state != null && state.active;
        }
    }

    public final String cameraId;
    public final UseCaseRegistry useCaseRegistry = new UseCaseRegistry();
    public SessionLock activeLock;
    public boolean anyActive;

    public CameraHandle(String cameraId) {
        this.cameraId = cameraId;
    }

    public static String lockId(SessionLock lock) {
        return lock.id;
    }

    public void log(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{" + this.cameraId + "} " + message, error);
    }

    /** Recomputes whether any use case is active. */
    public void updateState() {
        boolean active = false;
        for (Map.Entry<String, UseCaseState> entry : this.useCaseRegistry.states.entrySet()) {
            active |= entry.getValue().active;
        }
        this.anyActive = active;
    }
}
