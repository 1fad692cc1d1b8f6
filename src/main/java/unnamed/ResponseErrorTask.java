package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.util.LogUtil;

/**
 * Runs on the main thread when a loaded page cannot be used: kind 0 its data could not be parsed,
 * kind 1 its data is neither an object nor an array. The server's message, if any, is shown.
 */
public final class ResponseErrorTask implements Runnable {
    public final BaseResponse response;
    public final int kind;

    public ResponseErrorTask(BaseResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
        LogUtil.e("PageLoader", (this.kind == 0 ? "page not parsed: " : "page data not a list or object: ") + this.response);
        String message = this.response.getMsg();
        if (message != null && !message.isEmpty()) {
            AppMessageLogger.showMessage(message);
        }
    }
}
