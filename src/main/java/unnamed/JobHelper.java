package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

/**
 * WorkManager's jobs in the platform JobScheduler: the pending ones that run SystemJobService, and
 * cancelling one by id.
 */
public final class JobHelper {
    public static final String TAG = "SystemJobScheduler";

    private JobHelper() {
    }

    /**
     * Pending jobs whose service is WorkManager's SystemJobService; jobs of other services are
     * left out. Null when the scheduler could not list its jobs.
     */
    public static List<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> pending = JobSchedulerExtKt.getSafePendingJobs(jobScheduler);
        if (pending == null) {
            return null;
        }
        List<JobInfo> jobs = new ArrayList<>(pending.size());
        ComponentName service = new ComponentName(context, SystemJobService.class);
        for (JobInfo jobInfo : pending) {
            if (service.equals(jobInfo.getService())) {
                jobs.add(jobInfo);
            }
        }
        return jobs;
    }

    /**
     * A scheduler that refuses the cancel only logs it, so the other jobs are still cancelled.
     */
    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable t) {
            Log.e(TAG, "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
