/*
 * Signs the app in through the server's authorize endpoint and handles the answer. buildRequest
 * chooses which user id and secret to use, stores them in Prefs with an MD5 signature, and sends
 * either a full or a device-only AuthBody through ApiClient's api. onSuccess keeps the returned
 * android_id and cookie, then queues a follow-up ApiRequest on the repository's request queue.
 * onError either opens the reload screen or, for refused credentials, drops them and passes
 * control to the repository's callback or to its start method.
 */
package unnamed;

import com.tellavan.dating.api.ApiConfig;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.server.AuthBody;
import com.tellavan.dating.ui.activity.ReloadOnErrorActivity;

import java.util.HashMap;
import io.reactivex.Single;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class AuthorizeRequest extends ExtendedRequestTask {

    /**
     * Repository whose request queue receives the follow-up call, and whose callback and start
     * method are used when sign-in is refused.
     */
    public final AppRepository apiClient;

    /**
     * Passed as AuthBody's last argument. It is kept apart from the id that AppUtils.getDeviceId
     * returns for the signature.
     */
    public final String deviceId;

    /**
     * Explicit log-in pair. When both parts are non-blank, they take the place of the deep-link
     * pair read from Prefs.
     */
    public final String userId;

    public final String secret;

    public AuthorizeRequest(AppRepository apiClient, HashMap args, String userId, String secret, String deviceId) {
        super("/api/authorize", args, 0);
        this.userId = userId;
        this.secret = secret;
        this.deviceId = deviceId;
        this.apiClient = apiClient;
    }

    @Override
    public final Single buildRequest() {
        ApiClient instance = ApiClient.apiClientInstance;
        // Throws NullPointerException here if ApiClient has no instance yet, before any Prefs are
        // written.
        instance.getClass();
        String deepUserId = Prefs.getString("deep_user_id", null);
        String deepSecret = Prefs.getString("deep_secret", null);
        String currentDeviceId = AppUtils.getDeviceId();
        String requestUserId = this.userId;
        // Only a pair whose two parts are both non-blank replaces the deep-link one. A user id
        // with a blank secret leaves the deep-link pair in use.
        if (AppUtils4.isNotBlank(requestUserId)) {
            String requestSecret = this.secret;
            if (AppUtils4.isNotBlank(requestSecret)) {
                deepUserId = requestUserId;
                deepSecret = requestSecret;
            }
        }
        // Signature is an MD5 of the device id, plus the user id and secret when both are known.
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.getDeviceId());
        sb.append("");
        String signature = AppUtils4.md5(sb.toString());
        if (deepUserId != null && deepSecret != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(AppUtils.getDeviceId());
            sb2.append(deepUserId);
            sb2.append(deepSecret);
            sb2.append("");
            signature = AppUtils4.md5(sb2.toString());
        }
        Prefs.putString("pref_id", currentDeviceId);
        Prefs.putString("pref_signature", signature);
        Prefs.putString("pref_user_id", deepUserId);
        Prefs.putString("pref_secret", deepSecret);
        // Values are read back with "" as the default, so the full body is built only when both
        // the stored user id and secret are non-empty.
        String storedId = Prefs.getString("pref_id", "");
        String storedSignature = Prefs.getString("pref_signature", "");
        String storedUserId = Prefs.getString("pref_user_id", "");
        String storedSecret = Prefs.getString("pref_secret", "");
        if (!storedUserId.isEmpty() && !storedSecret.isEmpty()) {
            // With a stored pair, the body carries id, signature, user id, secret, the 1 and
            // deviceId. Otherwise only id, signature and deviceId are sent.
            AuthBody authBody = new AuthBody(storedId, storedSignature, storedUserId, storedSecret, 1, this.deviceId);
            Single request = instance.api.authorize("android_taboo2", authBody);
            return request;
        }
        AuthBody authBody2 = new AuthBody(storedId, storedSignature, this.deviceId);
        Single request = instance.api.authorize("android_taboo2", authBody2);
        return request;
    }

    @Override
    public final void onSuccess(Object obj) {
        JsonElement jsonElement = (JsonElement) obj;
        String androidId = null;
        try {
            jsonElement.getClass();
            if ((jsonElement instanceof JsonObject)) {
                JsonObject settings = (JsonObject) jsonElement;
                // android_id is read before the cookie inside one try block, so if reading it
                // throws, the cookie is skipped as well; any failure is swallowed.
                if (settings.has("android_id")) {
                    androidId = settings.get("android_id").getAsString();
                }
                // The session the sign-in started: every later call of both API clients and the poll send it.
                if (settings.has("cookie")) {
                    Prefs.putString("pref_cookie", settings.get("cookie").getAsString());
                }
            }
        } catch (Exception e) {
            e.toString();
        }
        if (androidId != null) {
            Prefs.putString("pref_android_id", androidId);
        }

        // The follow-up request is queued only after the cookie has been saved, so it can send
        // that cookie.
        AppRepository apiClient2 = this.apiClient;
        ApiRequestQueue dispatcher = apiClient2.requestQueue;
        ApiRequest request = new ApiRequest(apiClient2, ExtendedRequestTask.createParams("null"), 0);
        dispatcher.add(request);
    }

    /**
     * No answer after the retries (the server unreachable) opens the reload screen, as WebCallback's
     * failure does; it starts the launcher again once the network is back. A refused user id and
     * secret (err 7) are not kept: the log-in step's screen is told, and the launcher, when they
     * were a deep link's, signs in again with the device alone.
     */
    @Override
    public final void onError(Throwable error) {
        // The base handling runs before either branch below.
        super.onError(error);
        if (!(error instanceof ErrorCodeException)) {
            BaseApplication.getAppContext().startActivity(ReloadOnErrorActivity.createIntent(WebCallback.HTTP_OK, null));
            return;
        }
        // Any other error code stops here and leaves the stored credentials as they are.
        if (((ErrorCodeException) error).errorCode != ApiConfig.ErrorCodes.ERR_CODE_ACCESS_DENIED) {
            return;
        }
        // Cleared in both refusal branches, before the callback or the restart runs.
        Prefs.putString("pref_user_id", null);
        Prefs.putString("pref_secret", null);
        if (AppUtils4.isNotBlank(this.userId)) {
            if (apiClient.callback != null) {
                apiClient.callback.onLoginRefused(error.getMessage());
            }
        } else if (Prefs.getString("deep_secret", null) != null) {
            // The deep pair is cleared before start(null), so the next buildRequest finds no pair
            // and signs with the device id alone.
            Prefs.putString("deep_user_id", null);
            Prefs.putString("deep_secret", null);
            apiClient.start(null);
        }
    }
}
