package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tellavan.dating.R;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.ReloadOnErrorActivity;
import com.tellavan.dating.ui.activity.UserBlockedActivity;

import java.util.Objects;
import retrofit2.Call;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes API responses. Successful HTTP responses go through handleErrorResponse, then saveCookie
 * and success. Unsuccessful responses and thrown exceptions go to onFailure.
 */
public abstract class BaseResponseCallback implements Callback {
    public static final int HTTP_OK = 200;
    public static final int HTTP_NOT_OK_START = 300;

    public static void startReloadOnErrorActivity(String message, int code) {
        Context context = BaseApplication.instance.getApplicationContext();
        Intent intent = ReloadOnErrorActivity.createIntent(code, message);

        context.startActivity(intent);
    }

    public static void startUserBlockedActivity(String userId) {
        Context context = BaseApplication.instance.getApplicationContext();
        Intent intent = UserBlockedActivity.createIntent(userId);

        context.startActivity(intent);
    }

    /**
     * Returns true when the response is fully handled here and success must not run. Once the user
     * is flagged as blocked, every later response is swallowed.
     */
    public final boolean handleErrorResponse(Call call, Response message) {
        if (BaseApplication.isUserBlocked) {
            int level = LogConfig.level;
            return true;
        }
        if (message.body() instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) message.body();
            int respCode = response.getCode();
            int level = LogConfig.level;

            // Code 26 is consumed here only when a subclass overrides onMainPhotoRequired to
            // return true. Otherwise it reaches the default branch.
            if (respCode == 26 && onMainPhotoRequired()) {
                return true;
            }

            switch (respCode) {
                case 0:
                case 19:
                    // These codes fall through to saveCookie and success.
                    return false;

                case 500:
                    onFailure(call, new HttpCodeException("Internal error response: " + message.raw().message(), respCode));
                    return true;

                case 11:
                case 15:
                    // The flag is set before the activity starts, so later responses and failures
                    // stay silent.
                    BaseApplication.isUserBlocked = true;
                    startUserBlockedActivity(response.getUserID());
                    return true;

                case 7:
                case 8:
                case 9:
                case 12:
                case 16:
                case 17:
                    return false;

                // Any unlisted code opens the reload screen with a formatted message and
                // HTTP_NOT_OK_START as its code.
                default:
                    String errorMessage = String.format(BaseApplication.instance.getApplicationContext()
                            .getString(R.string.dialog_error_pattern), respCode, response.getMsg());
                    startReloadOnErrorActivity(errorMessage, HTTP_NOT_OK_START);
                    return true;
            }
        }

        // A body that is not a BaseResponse is passed on without any code check.
        return false;
    }

    @Override
    public void onFailure(Call call, Throwable exception) {
        try {
            Objects.toString(exception);
            Object requestUrl = call.request().url();
        } catch (Exception e) {
            e.toString();
        }

        // No screen is opened while the user is blocked. Exceptions other than HttpCodeException
        // report code 200.
        if (!BaseApplication.isUserBlocked) {
            int errorCode = 200;
            if (exception instanceof HttpCodeException) {
                errorCode = ((HttpCodeException) exception).code;
            }
            startReloadOnErrorActivity(null, errorCode);
        }
    }

    public boolean onMainPhotoRequired() {
        return false;
    }

    @Override
    public final void onResponse(Call call, Response message) {
        try {
            okhttp3.Response response = message.raw();
            boolean success = response.isSuccessful();

            if (success) {

                if (handleErrorResponse(call, message)) {
                    return;
                }

                saveCookie(message);

                success(message.body());
            } else {
                int code = response.code();
                message.toString();
                onFailure(call, new HttpCodeException("Not succeeded response: " + message.raw().message(), code));
            }
        } catch (Throwable e) {
            onFailure(call, e);
        }
    }

    /**
     * Hook that does nothing by default. It runs only for responses that handleErrorResponse let
     * through, and before success.
     */
    public void saveCookie(Response message) {

    }

    public abstract void success(Object possibleResponse);
}
