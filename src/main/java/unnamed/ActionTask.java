/*
 * Runs one of four small jobs chosen by kind at construction, with value holding that job's input.
 * Kind 0 reports an activity as fully drawn, kind 1 asks another ValueComputation for a list, and
 * kind 2 hands back the stored list. Any other kind resets WorkManager's scheduling: it cancels
 * the jobs the system scheduler still holds for the app, clears each unfinished work spec's
 * scheduled mark, then asks WorkManager's schedulers to place the work again.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ActionTask implements ValueComputation {
    public final int kind;
    public final Object value;

    public ActionTask(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        // value must match the cast made for the chosen kind, or invoke ends in a
        // ClassCastException; any kind other than 0, 1 or 2 expects a WorkManagerImpl.
        switch (i) {
            case 0:
                ((ComponentActivity) obj).reportFullyDrawn();
                return null;
            case 1:
                try {
                    // The supplier may throw this checked exception without declaring it;
                    // the never-taken throw lets it be caught here.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) ((ValueComputation) obj).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer verification failure reaches callers as an empty list rather than as
                    // an exception.
                    return CollectionsKt.emptyList();
                }
            case 2:
                return (List) obj;
            default:
                WorkManagerImpl workManager = (WorkManagerImpl) obj;
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                Context context = workManager.getApplicationContext();
                // On API 34 and later the scheduler from getWmJobScheduler is cleared too, before
                // the default scheduler's jobs are cancelled one by one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    JobSchedulerExtKt.getWmJobScheduler(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                List<JobInfo> e = JobHelper.getPendingJobs(context, jobScheduler);
                // A null or empty list skips cancelling; otherwise each returned job is cancelled
                // by its id.
                if (e != null && !e.isEmpty()) {
                    for (JobInfo ji : e) {
                        JobHelper.cancelJob(jobScheduler, ji.getId());
                    }
                }

                WorkSpecDao dao = workDatabase.workSpecDao();
                // The library's statement sets schedule_requested_at back to -1 for every unfinished
                // work spec inside its own transaction.
                dao.resetScheduledState();

                // Runs after the reset so every unfinished spec can be scheduled again; in the
                // opposite order the reset would erase the marks this call sets.
                Schedulers.schedule(workManager.getConfiguration(), workDatabase, workManager.getSchedulers());
                return Unit.INSTANCE;
        }
    }
}
