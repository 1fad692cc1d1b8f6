/*
 * Retrofit callback that checks each response before its body reaches success. HTTP errors and
 * exceptions, including ones thrown by success, go to onFailure, which opens the reload screen
 * unless the user is flagged blocked. For a successful HTTP response with a BaseResponse body,
 * isServerDenied reads the server code and may open the blocked-user or reload screen instead of
 * calling success. BaseApplication.isUserBlocked is shared: once it is set, no later response here
 * reaches success or the reload screen.
 */
package com.tellavan.dating.api;

import com.tellavan.dating.R;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.ReloadOnErrorActivity;
import com.tellavan.dating.ui.activity.UserBlockedActivity;
import com.tellavan.dating.util.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class WebCallback<T> implements Callback<T> {

    public static final int HTTP_OK = 200;
    public static final int HTTP_NOT_OK_START = 300;

    public abstract void success(T response);

    /**
     * Final so subclasses cannot skip the checks; the catch also covers success, so an exception
     * thrown there ends in onFailure.
     */
    @Override
    public final void onResponse(Call<T> call, retrofit2.Response<T> response) {
        String tag = "webCallbackTag";
        try {
            if (response.isSuccessful()) {
                LogUtil.i(tag, "success");
                if (isServerDenied(call, response)) return;

                // Cookies are saved only after the denial check passes, and before success sees
                // the body.
                saveCookie(response);
                success(response.body());
            } else {
                int errorCode = response.code();
                LogUtil.e(tag, "error: " + response + ", code: " + errorCode);
                // E.g. HTTP 404 becomes a TabooException with httpErrorCode 404, which onFailure
                // hands to the reload screen.
                onFailure(call, new TabooException("Not succeeded response: " + response.message(),
                        errorCode));
            }
        } catch (Throwable throwable) {
            LogUtil.e(tag, "on failure");
            onFailure(call, throwable);
        }
    }

    private boolean isServerDenied(Call<T> call, retrofit2.Response<T> response) {
        if (BaseApplication.isUserBlocked) return true;
        // A body that is not a BaseResponse, null included, skips the code check and counts as
        // allowed.
        if (response.body() instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) response.body();
            int errorCode = baseResponse.getCode();
            final String tag = "webCallbackTag";
            LogUtil.d(tag, "baseResponse error code: " + errorCode);
            switch (errorCode) {
                // After onFailure opens the reload screen, the response is treated as denied.
                case ApiConfig.ErrorCodes.ERR_CODE_INTERNAL_SERVER_ERROR:
                    // A 500 inside an HTTP success is sent through onFailure, so the reload screen
                    // receives 500.
                    onFailure(call, new TabooException("Internal error response: " +
                            response.message(), errorCode));
                    return true;
                case ApiConfig.ErrorCodes.ERR_CODE_NONE:
                case ApiConfig.ErrorCodes.ERR_CODE_ALREADY_EXISTS:
                case ApiConfig.ErrorCodes.ERR_CODE_ACCESS_DENIED:
                case ApiConfig.ErrorCodes.ERR_CODE_INVALID_REQUEST:
                case ApiConfig.ErrorCodes.ERR_CODE_INVALID_PARAM:
                case ApiConfig.ErrorCodes.ERR_CODE_VIP_REQUIRED:
                case ApiConfig.ErrorCodes.ERR_CODE_TARGET_BLOCKED:
                case ApiConfig.ErrorCodes.ERR_CODE_TARGET_DELETED:
                    //just success response
                    break;
                case ApiConfig.ErrorCodes.ERR_CODE_BLOCKED:
                case ApiConfig.ErrorCodes.ERR_CODE_DELETED:
                    // The flag is set before the screen opens, so later responses and failures
                    // stop opening screens.
                    BaseApplication.isUserBlocked = true;
                    startUserBlockedActivity(baseResponse.getUserID());
                    return true;
                default:
                    // Any other code, e.g. 3 or 22, opens the reload screen with the formatted
                    // code and message and HTTP_NOT_OK_START, 300, as its code.
                    String errorPattern = BaseApplication.getAppContext().getString(R.string.dialog_error_pattern);
                    String errorDescription = String.format(errorPattern, errorCode, baseResponse.getMsg());
                    startReloadOnErrorActivity(errorDescription, HTTP_NOT_OK_START);
                    return true;
            }
        }
        return false;
    }

    private void startUserBlockedActivity(String blockedUserID) {
        BaseApplication.getAppContext().startActivity(UserBlockedActivity.createIntent(blockedUserID));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String tag = "webCallbackTag";
        // Wrapped so a failure to read the URL cannot stop the reload screen below.
        try {
            LogUtil.e(tag, "-> failure throwable " + t + ", call - " + call.request().url());
        } catch (Exception e) {
            LogUtil.e(tag, "-> failure call info " + e);
        }

        if (!BaseApplication.isUserBlocked) {
            // Throwables other than TabooException, such as a network IOException, reach the
            // screen with HTTP_OK, 200.
            int errorCode = HTTP_OK;
            if (t instanceof TabooException) {
                errorCode = ((TabooException) t).httpErrorCode;
            }
            startReloadOnErrorActivity(null, errorCode);
        }
    }

    private void startReloadOnErrorActivity(String errorDescription, int errorCode) {
        BaseApplication.getAppContext().startActivity(ReloadOnErrorActivity.createIntent(errorCode, errorDescription));
    }

    /**
     * Method that can be overridden to save cookies from a successful response.
     *
     * @param response - successful response
     */
    public void saveCookie(Response<T> response) {

    }
}
