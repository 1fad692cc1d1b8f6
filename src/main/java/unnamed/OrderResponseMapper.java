package unnamed;

import com.tellavan.dating.api.response.BaseResponse;

import io.reactivex.functions.Function;

/**
 * Maps the reply of a gift purchase confirmation (kind 0) to whether the gift was sent: true
 * only for a successful BaseResponse.
 */
public final class OrderResponseMapper implements Function {
    public final int kind;

    public OrderResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        return response instanceof BaseResponse && ((BaseResponse) response).isSuccess();
    }
}
