package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Uncaught-exception handler that saves a crash report when the SDK's code is in the stack, then
 * hands the exception to the handler that was installed before. b guards installing; c is the
 * installed handler.
 */
public final class SdkCrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object b = new Object();
    public static SdkCrashHandler c;

    public final Thread.UncaughtExceptionHandler previousHandler;

    public SdkCrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    private static boolean isSdkRelated(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                if (element.getClassName().startsWith("com.facebook")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        if (isSdkRelated(e)) {
            StringWriter stack = new StringWriter();
            e.printStackTrace(new PrintWriter(stack));
            CrashReport report = new CrashReport(null, null, e.toString(), stack.toString(), System.currentTimeMillis() / 1000);
            CrashReportStore.save(ReportFileFilter.CRASH_PREFIX, report);
            Log.w("wp0", "Saved a crash report for " + e);
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, e);
        }
    }
}
