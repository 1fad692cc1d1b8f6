package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.ui.activity.verification.VerificationFinalActivity;

/**
 * Buttons of the last verification step: 0 takes the photo again (the new one replaces the shown
 * photo), 1 asks the server to verify the user and closes the step with RESULT_OK once it agreed,
 * 2 logs the cancel event and closes the step.
 */
public final class VerificationFinalButtonListener implements View.OnClickListener {
    public final VerificationFinalActivity activity;
    public final int action;

    public VerificationFinalButtonListener(VerificationFinalActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                if (activity.photoHelper != null) {
                    activity.photoHelper.takePhoto();
                }
                return;
            case 1:
                activity.setProgressVisible(true);
                ApiClient.apiClientInstance.api.verifyUser(ApiClient.getCookie(), "android_taboo2")
                        .enqueue(new WebCallback<BaseResponse<JsonElement>>() {
                            @Override
                            public void success(BaseResponse<JsonElement> response) {
                                if (activity.isFinishing()) {
                                    return;
                                }
                                activity.setProgressVisible(false);
                                if (response == null || !response.isSuccess()) {
                                    // a refused verification keeps the step open and shows why
                                    if (response != null && response.getMsg() != null) {
                                        AppMessageLogger.showMessage(response.getMsg());
                                    }
                                    return;
                                }
                                CommonUser user = AppCache.instance.getCurrentUser();
                                Analytics.logEvent(activity, user != null && user.isMan()
                                        ? AppEvent.PHOTOVERIFICATION_DONE_GUY : AppEvent.PHOTOVERIFICATION_DONE_GIRL);
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }

                            @Override
                            public void onFailure(retrofit2.Call<BaseResponse<JsonElement>> call, Throwable t) {
                                activity.setProgressVisible(false);
                                super.onFailure(call, t);
                            }
                        });
                return;
            default:
                Analytics.logEvent(activity, AppEvent.PHOTOVERIFICATION_CANCEL);
                activity.finish();
        }
    }
}
