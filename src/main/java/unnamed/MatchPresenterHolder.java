package unnamed;

import com.tellavan.dating.api.response.BaseResponse;

import retrofit2.Call;

/**
 * Answer to the create-contact request made when a message is written from the match screen: once
 * the contact exists the drafted text is sent to the user (its answer goes to a ResponseHandler2
 * of kind 17); a failure only hides the progress.
 */
public final class MatchPresenterHolder extends BaseResponseCallback {
    public final FragmentHost draftView;
    public final String text;
    public final int kind;

    public MatchPresenterHolder(FragmentHost draftView, String text, int kind) {
        this.draftView = draftView;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void success(Object possibleResponse) {
        BaseResponse response = (BaseResponse) possibleResponse;
        if (response != null && response.isSuccess()) {
            ApiClient.sendMessage(this.draftView.user.getId(), this.text, new ResponseHandler2(17, this));
        } else {
            this.draftView.hideProgress();
            if (response != null) {
                AppMessageLogger.showMessage(response.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable exception) {
        super.onFailure(call, exception);
        this.draftView.hideProgress();
    }
}
