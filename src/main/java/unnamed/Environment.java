package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Facts about the process the app runs in.
 */
public final class Environment {
    private Environment() {
    }

    /** True when this process is the app's main one, the one named after its package. */
    public static boolean isMainProcess() {
        Context context = BatchLock.getContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
