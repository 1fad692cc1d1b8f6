package unnamed;

import com.tellavan.dating.api.response.BaseResponse;

/**
 * Receives the result of a request sent for a screen: the server's answer or the failure.
 */
public interface ApiCallback {
    void onSuccess(BaseResponse baseResponse);

    void onError(Throwable t);
}
