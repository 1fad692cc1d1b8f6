package unnamed;

import com.tellavan.dating.model.server.AuthBody;

import java.util.HashMap;
import io.reactivex.Single;
import com.google.gson.JsonElement;

public final class AuthorizeRequest extends BaseRequest {

    public final ApiClient2 apiClient;

    public final String deviceId;

    public final String userId;

    public final String secret;

    public AuthorizeRequest(ApiClient2 apiClient, HashMap args, String userId, String secret, String deviceId) {
        super("/api/authorize", args, 0);
        this.userId = userId;
        this.secret = secret;
        this.deviceId = deviceId;
        this.apiClient = apiClient;
    }

    @Override
    public final Single buildRequest() {
        ApiClient instance = ApiClient.INSTANCE;
        instance.getClass();
        String deepUserId = FeatureFlags.getString("deep_user_id", null);
        String deepSecret = FeatureFlags.getString("deep_secret", null);
        String currentDeviceId = SubscriptionUtil.getDeviceId();
        String requestUserId = this.userId;
        if (AppUtils4.isNotBlank(requestUserId)) {
            String requestSecret = this.secret;
            if (AppUtils4.isNotBlank(requestSecret)) {
                deepUserId = requestUserId;
                deepSecret = requestSecret;
            }
        }
        // Signature is an MD5 of the device id, plus the user id and secret when both are known.
        StringBuilder sb = new StringBuilder();
        sb.append(SubscriptionUtil.getDeviceId());
        sb.append("");
        String signature = AppUtils4.md5(sb.toString());
        if (deepUserId != null && deepSecret != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(SubscriptionUtil.getDeviceId());
            sb2.append(deepUserId);
            sb2.append(deepSecret);
            sb2.append("");
            signature = AppUtils4.md5(sb2.toString());
        }
        FeatureFlags.putString("pref_id", currentDeviceId);
        FeatureFlags.putString("pref_signature", signature);
        FeatureFlags.putString("pref_user_id", deepUserId);
        FeatureFlags.putString("pref_secret", deepSecret);
        String storedId = FeatureFlags.getString("pref_id", "");
        String storedSignature = FeatureFlags.getString("pref_signature", "");
        String storedUserId = FeatureFlags.getString("pref_user_id", "");
        String storedSecret = FeatureFlags.getString("pref_secret", "");
        if (!storedUserId.isEmpty() && !deepSecret.isEmpty()) {
            AuthBody authBody = new AuthBody(storedId, storedSignature, storedUserId, storedSecret, 1, this.deviceId);
            Single authorize = instance.api.authorize("android_taboo2", authBody);
            return authorize;
        }
        AuthBody authBody2 = new AuthBody(storedId, storedSignature, this.deviceId);
        Single authorize = instance.api.authorize("android_taboo2", authBody2);
        return authorize;
    }

    @Override
    public final void onSuccess(Object obj) {
        JsonElement jsonElement = (JsonElement) obj;
        String androidId = null;
        try {
            jsonElement.getClass();
            if ((jsonElement instanceof EmptyPayload)) {
                JsonMap settings = ((EmptyPayload) jsonElement).settings;
                if (settings.containsKey("android_id")) {
                    androidId = ((JsonElement) settings.get("android_id")).getAsString();
                }
            }
        } catch (Exception e) {
            e.toString();
            int tag = LogTag.TAG;
        }
        if (androidId != null) {
            FeatureFlags.putString("pref_android_id", androidId);
        }
        int tag = LogTag.TAG;

        ApiClient2 apiClient2 = this.apiClient;
        Dispatcher dispatcher = (Dispatcher) apiClient2.dispatcher;
        ApiRequest request = new ApiRequest(apiClient2, RequestParams.of("null"), 0);
        dispatcher.dispatch(request);
    }
}
