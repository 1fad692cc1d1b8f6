/*
 * Holds a process-wide static HashMap cache, created once during class initialization alongside a
 * string built from the process UID and PID.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreConfig {
    public static final HashMap cache;

    static {
        new HashSet(Arrays.asList("native", "unity"));
        cache = new HashMap();
        TextConcat.join("UID: [", "]  PID: [", "] ", android.os.Process.myUid(), android.os.Process.myPid())
                .concat("PlayCoreVersion");
    }
}
