package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * The telemetry logger of one library. Its key is looked up in the background; until that task has
 * succeeded callers fall back to the library name. The key and the name are read under two names
 * each (keyTask/appIdTask, rawKey/appName).
 */
public final class AuthClient {
    public final String appName;
    public final String rawKey;
    public final Task appIdTask;
    public final Task keyTask;

    public AuthClient(String appName, Task appIdTask) {
        this.appName = appName;
        this.rawKey = appName;
        this.appIdTask = appIdTask;
        this.keyTask = appIdTask;
    }
}
