package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.util.LogUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Kind 4: the touch handler of one pager page, holding the adapter and the page position.
 * Kind 6: maps a response to whether it succeeded. Kind 7: logs a failed request.
 */
public final class IndexedCallback implements PhotoTouchHandler, Function, Consumer {
    public final int position;
    public final int kind;
    public final Object adapter;

    public IndexedCallback(int position, int kind, Object adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    public IndexedCallback(int kind) {
        this(-1, kind, null);
    }

    @Override
    public Object apply(Object value) {
        return ((BaseResponse) value).isSuccess();
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        LogUtil.e("IndexedCallback", "request failed: " + error);
    }
}
