package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.util.LogUtil;

import io.reactivex.functions.Consumer;

/**
 * Answer of the support feedback request. Kind 0 takes the response: a success submits the form,
 * a failure shows the server's message. Kind 1 takes the error. Either failure leaves the form
 * open for another try.
 */
public final class FeedbackCallback implements Consumer {
    public final SupportViewModel model;
    public final int kind;

    public FeedbackCallback(SupportViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        SupportViewModel model = this.model;
        model.sending = false;
        model.loading = false;
        if (this.kind == 0) {
            BaseResponse response = (BaseResponse) value;
            if (response != null && response.isSuccess()) {
                model.submit();
                return;
            }
            if (response != null && response.getMsg() != null) {
                model.showMessage(response.getMsg());
            }
        } else {
            Throwable error = (Throwable) value;
            LogUtil.e("Support", "feedback failed: " + error);
            model.showMessage(String.valueOf(error.getMessage()));
        }
        model.notifyPropertyChanged(0);
    }
}
