package unnamed;

import android.os.Trace;

public abstract class TraceHelper {
   public static final void runTraced(androidx.work.Configuration config, ActionTask task) {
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
