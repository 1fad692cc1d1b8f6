package unnamed;

import com.tellavan.dating.api.response.BaseResponse;

import io.reactivex.functions.Function;

/**
 * Response mapper of the reward requests: kind 11 turns a server response into whether it
 * succeeded, so the success consumer receives a Boolean.
 */
public final class ResponseSuccessMapper implements Function {
    public final int kind;

    public ResponseSuccessMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        BaseResponse response = (BaseResponse) value;
        return response.isSuccess();
    }
}
