package unnamed;

import java.util.HashMap;

/**
 * Shared lock of the SDK's logging state, and the strings (access tokens) that log lines must
 * replace before printing.
 */
public final class ThreadSafety {
    public static final Object lock = new Object();
    public static final HashMap<String, String> tokens = new HashMap<>();

    private ThreadSafety() {
    }
}
