package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.util.LogUtil;

/**
 * A paged list request the server refused: the code and message are logged, and the message the
 * server means for the user (codes 16 and 17) is shown.
 */
public final class ResponseErrorHandler {
    private ResponseErrorHandler() {
    }

    public static void handle(BaseResponse response) {
        if (response == null) {
            return;
        }
        LogUtil.d("ResponseErrorHandler", "code " + response.getCode() + ": " + response.getMsg());
        if ((response.getCode() == 16 || response.getCode() == 17) && response.getMsg() != null) {
            // Paged loads run on a worker thread; the toast is shown from the main thread.
            String message = response.getMsg();
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> AppMessageLogger.showMessage(message));
        }
    }
}
