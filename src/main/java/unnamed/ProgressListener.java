package unnamed;

import com.tellavan.dating.api.response.BaseResponse;

/**
 * Follows one server request: started, answered, or failed.
 */
public interface ProgressListener extends ErrorListener {
    void onStart();

    void onResponseReceived(BaseResponse response);

    void onError(Throwable error);
}
