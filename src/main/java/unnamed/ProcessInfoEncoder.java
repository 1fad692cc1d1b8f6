/*
 * Shared encoder that writes a process record as four named fields. a casts the object to xq0 and
 * reads it as np. It writes processName through the context's a, pid and importance through e, and
 * defaultProcess through d.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder
implements n93 {
    public static final ProcessInfoEncoder INSTANCE;
    public static final oj1 PROCESS_NAME_KEY;
    public static final oj1 PID_KEY;
    public static final oj1 IMPORTANCE_KEY;
    public static final oj1 DEFAULT_PROCESS_KEY;

    @Override
    public final void a(Object object, Object context) throws IOException {
        xq0 processInfo = (xq0) object;
        o93 encoderContext = (o93) context;
        String processName = ((np) processInfo).a;
        encoderContext.a(PROCESS_NAME_KEY, processName);
        np details = (np) processInfo;
        int pid = details.b;
        encoderContext.e(PID_KEY, pid);
        encoderContext.e(IMPORTANCE_KEY, details.c);
        encoderContext.d(DEFAULT_PROCESS_KEY, details.d);
    }

    static {
        // The shared instance and all four field keys are created once, when the class loads.
        INSTANCE = new ProcessInfoEncoder();
        PROCESS_NAME_KEY = oj1.c("processName");
        PID_KEY = oj1.c("pid");
        IMPORTANCE_KEY = oj1.c("importance");
        DEFAULT_PROCESS_KEY = oj1.c("defaultProcess");
    }
}
