package unnamed;

import android.util.Log;

/** The analytics log, one target per level. */
public final class LogTargets {
    public final Target errorLog = new Target(Log.ERROR);
    public final Target infoLog = new Target(Log.INFO);

    public static final class Target {
        public final int priority;

        public Target(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
