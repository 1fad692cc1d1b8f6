package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.services.PhotoUploadingWorker;

import io.reactivex.functions.Function;

/**
 * The last steps of PhotoUploadingWorker's Single, as ResultHandler does for the call-finish
 * worker. Kind 0 maps the upload response to the work result; kind 1 maps an error to one.
 * Failed responses and errors share PhotoUploadingWorker.uploadAttempts: the first two give
 * retry(), the third gives failure() and resets the counter; a success resets it too.
 */
public final class WorkerCallback implements Function {
    public final PhotoUploadingWorker worker;
    public final int kind;

    public WorkerCallback(PhotoUploadingWorker worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        if (kind == 0) {
            BaseResponse response = (BaseResponse) obj;
            if (response.isSuccess()) {
                PhotoUploadingWorker.uploadAttempts = 0;
                return ListenableWorker.Result.success(Data.EMPTY);
            }
            response.getMsg();
            return nextAttempt();
        }
        ((Throwable) obj).toString();
        return nextAttempt();
    }

    private static ListenableWorker.Result nextAttempt() {
        int attempts = PhotoUploadingWorker.uploadAttempts + 1;
        PhotoUploadingWorker.uploadAttempts = attempts;
        if (attempts < 3) {
            return ListenableWorker.Result.retry();
        }
        PhotoUploadingWorker.uploadAttempts = 0;
        return ListenableWorker.Result.failure();
    }
}
