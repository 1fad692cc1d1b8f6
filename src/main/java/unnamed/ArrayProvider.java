package unnamed;

import com.google.android.gms.tasks.Task;

/** Continues after a report was handed to the transport; the task's result is the queued report. */
public interface ArrayProvider {
    Object onReportEnqueued(Task task);
}
