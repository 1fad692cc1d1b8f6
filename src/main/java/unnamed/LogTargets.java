package unnamed;

import android.util.Log;

/** The analytics log, one target per level. */
public final class LogTargets {
    public final Target errorLog = new Target(Log.ERROR);
    public final Target infoLog = new Target(Log.INFO);
    // Sinks by level; the service and remote variants are the same levels for messages that
    // come from the measurement service or from a remote client.
    public final Target verboseSink = new Target(Log.VERBOSE);
    public final Target debugSink = new Target(Log.DEBUG);
    public final Target infoSink = infoLog;
    public final Target warningSink = new Target(Log.WARN);
    public final Target serviceWarningSink = warningSink;
    public final Target remoteWarningSink = warningSink;
    public final Target errorSink = errorLog;
    public final Target serviceErrorSink = errorLog;
    public final Target remoteErrorSink = errorLog;
    public final Target info = infoLog;
    public final Target error = errorLog;
    public final Target warn = warningSink;
    public final Target verbose = verboseSink;

    public static final class Target {
        public final int priority;

        public Target(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(String message, Object arg) {
            log(format(message, arg, null, null));
        }

        public void logValue(String message, Object arg) {
            logWithArg(message, arg);
        }

        public void logPair(Object arg1, Object arg2, String message) {
            logWithTwoArgs(arg1, arg2, message);
        }

        public void logTriple(String message, Object arg1, Object arg2, Object arg3) {
            logWithThreeArgs(message, arg1, arg2, arg3);
        }

        public void logWithTwoArgs(Object arg1, Object arg2, String message) {
            log(format(message, arg1, arg2, null));
        }

        public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
            log(format(message, arg1, arg2, arg3));
        }

        /** The message, then ": " and the arguments that are present, separated by ", ". */
        private static String format(String message, Object arg1, Object arg2, Object arg3) {
            StringBuilder sb = new StringBuilder(message == null ? "" : message);
            String separator = ": ";
            for (Object arg : new Object[]{arg1, arg2, arg3}) {
                if (arg != null) {
                    sb.append(separator).append(arg);
                    separator = ", ";
                }
            }
            return sb.toString();
        }
    }
}
