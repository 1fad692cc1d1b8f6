/*
 * Runs a task inside a platform trace section labelled for rescheduling work when tracing is
 * enabled, and ends the section even if the task throws. It also looks up Trace.isTagEnabled
 * reflectively once, when the class loads.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceHelper {
   /** Trace.isTagEnabled(long), looked up once; null where the platform does not have it. */
   public static final java.lang.reflect.Method traceMethod = findTraceMethod();

   private static java.lang.reflect.Method findTraceMethod() {
      try {
         return Trace.class.getMethod("isTagEnabled", long.class);
      } catch (NoSuchMethodException e) {
         return null;
      }
   }

   public static final void runTraced(androidx.work.Configuration config, ActionTask task) {
      // The flag is read once, so begin and end always pair up even if tracing is switched during
      // the task.
      boolean tracing = Prefs.isTracing();
      try {
         if(tracing) {
            Trace.beginSection(Prefs.traceLabel("ReschedulingWork"));
         }
         task.invoke();
      } finally {
         if(tracing) {
            Trace.endSection();
         }
      }
   }
}
