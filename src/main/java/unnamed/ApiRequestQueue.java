package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.tellavan.dating.api.ApiConfig;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.UserBlockedActivity;

import java.util.ArrayDeque;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs ExtendedRequestTasks one at a time, in the order added. The call runs on the io scheduler
 * and its answer comes back on the main thread: a successful answer's data goes to onSuccess.
 * While shouldRepeat allows, a failed task runs again: a blocking one first, after retryDelay
 * (doubled each time), holding the queue meanwhile; any other at the end. A task that may not
 * repeat gets the error in onError. A blocked or deleted account (err 11, 15) is not retried: it
 * ends the session on the blocked screen, as WebCallback does.
 */
public final class ApiRequestQueue {
    public final ArrayDeque<ExtendedRequestTask> queue = new ArrayDeque<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExtendedRequestTask running;
    public Disposable disposable;

    public final void add(ExtendedRequestTask task) {
        queue.add(task);
        runNext();
    }

    /** Drops the waiting tasks and the running one; no callback of theirs runs afterwards. */
    public final void cancelAll() {
        queue.clear();
        if (disposable != null) {
            disposable.dispose();
        }
        running = null;
    }

    public final void runNext() {
        if (running != null) {
            return;
        }
        final ExtendedRequestTask task = queue.poll();
        if (task == null) {
            return;
        }
        running = task;
        disposable = task.buildRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onAnswer(task, (BaseResponse) response), error -> onFailure(task, (Throwable) error));
    }

    public final void onAnswer(ExtendedRequestTask task, BaseResponse response) {
        int code = response.getCode();
        if (code == ApiConfig.ErrorCodes.ERR_CODE_BLOCKED || code == ApiConfig.ErrorCodes.ERR_CODE_DELETED) {
            cancelAll();
            BaseApplication.isUserBlocked = true;
            BaseApplication.getAppContext().startActivity(UserBlockedActivity.createIntent(response.getUserID()));
            return;
        }
        if (!response.isSuccess()) {
            onFailure(task, new ErrorCodeException(response.getMsg(), response.getCode(), null));
            return;
        }
        running = null;
        task.onSuccess(response.getData());
        runNext();
    }

    public final void onFailure(final ExtendedRequestTask task, Throwable error) {
        if (task.shouldRepeat()) {
            task.repeatOnErrorCount++;
            if (task.isBlockingOnError) {
                long delay = task.retryDelay;
                task.retryDelay *= 2;
                handler.postDelayed(() -> {
                    running = null;
                    queue.addFirst(task);
                    runNext();
                }, delay);
                return;
            }
            queue.add(task);
        } else {
            task.onError(error);
        }
        running = null;
        runNext();
    }
}
