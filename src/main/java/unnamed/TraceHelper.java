package unnamed;

import android.os.Trace;

public abstract class TraceHelper {
   public static final void runTraced(WorkConfig config, ActionTask task) {
      boolean tracing = Prefs.isTracing();
      try {
         if(tracing) {
            Trace.beginSection(Prefs.traceLabel("ReschedulingWork"));
         }
         task.run();
      } finally {
         if(tracing) {
            Trace.endSection();
         }
      }
   }
}
