/*
 * Hands out a process-wide identifier: the first call makes a random UUID string and keeps it in
 * the static installId, and later calls return that value. It returns null when ErrorGuard lists
 * this class as disabled, and when the lookup throws, after passing the throwable to ErrorGuard.
 */
package unnamed;

import android.hardware.SensorManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InstallIdProvider {

    public static final InstallIdProvider INSTANCE = new InstallIdProvider();
    public static final SessionCache cache = new SessionCache();

    public static final AtomicBoolean firstRun = new AtomicBoolean(true);
    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static SensorManager sensorManager;
    public static SessionData sessionInfo;
    public static String installId;
    public static volatile boolean enabled;

    public static final String getInstallId() {
        if (ErrorGuard.disabledClasses.contains(InstallIdProvider.class)) {
            return null;
        }
        try {
            String id = InstallIdProvider.installId;
            if (id == null) {
                id = UUID.randomUUID().toString();
                InstallIdProvider.installId = id;
            }
            return id;
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(InstallIdProvider.class, th);
            return null;
        }
    }
}
