package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * The action is chosen by kind, and value holds its single argument, cast to the type that kind
 * expects.
 */
public final class ActionTask implements Callable2 {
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
                    return (List) ((Callable2) obj).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer that cannot be verified yields an empty list instead of an exception.
                    return EmptyList.INSTANCE;
                }
            case 2:
                return (List) obj;
            default:
                WorkManager workManager = (WorkManager) obj;
                WorkDatabase workDatabase = workManager.workDatabase;
                Context context = workManager.context;
                String tag = JobHelper.TAG;
                // Namespaced schedulers exist only from API 34. Their jobs are cancelled
                // separately from the default scheduler's jobs below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.getNamespaced(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList<JobInfo> e = JobHelper.getPendingJobs(context, jobScheduler);
                if (e != null && !e.isEmpty()) {
                    for (JobInfo ji : e) {
                        JobHelper.cancelJob(jobScheduler, ji.getId());
                    }
                }

                WorkSpecDao dao = workDatabase.workSpecDao();
                WorkDatabase _database = dao.database;
                // The order is: take the statement, begin, execute, mark successful. The finally
                // blocks end the transaction before releasing the statement, so a failure rolls
                // back and still frees it.
                _database.assertNotSuspendingTransaction();
                RoomLock _roomLock = dao.resetScheduledStateStatement;
                Token _token = _roomLock.acquire();
                try {
                    _database.beginTransaction();
                    try {
                        _token.execute();
                        _database.setTransactionSuccessful();
                    } finally {
                        _database.endTransaction();
                    }

                } finally {
                    _roomLock.release(_token);
                }

                // This runs only after scheduler jobs are cancelled and the stored scheduled state
                // is reset.
                WorkCleanup.schedule(workManager.config, workDatabase, workManager.schedulers);
                return Unit.INSTANCE;
        }
    }
}
