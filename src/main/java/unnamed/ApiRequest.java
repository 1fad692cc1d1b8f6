/*
 * Runs one server call from a fixed chain and, on success, queues the next call from its handler.
 * The integer type selects the endpoint path stored as requestName in the constructor, the Single
 * that performs the call in buildRequest, and the parsing and storage in onSuccess. Handlers add a
 * new ApiRequest, or after billing a SettingsRequest, to the shared AppRepository requestQueue.
 * This gives the orders 0 to 1, and 2 to 3 to 4 to 5 to 6 to 7 to SettingsRequest. Parsed data
 * goes into AppCache or Prefs, and progress is reported through service.onStepLoaded or
 * onCountersLoaded.
 */
package unnamed;

import android.app.Activity;

import com.tellavan.dating.model.BillingInfo;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Counters;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.icebreakers.IceBreakers;
import com.tellavan.dating.model.questions.AboutTestAllQuestions;
import com.tellavan.dating.model.questions.Questions;
import com.tellavan.dating.model.server.DataMasterConfig;
import com.tellavan.dating.model.server.Height;
import com.tellavan.dating.model.server.HeightArr;
import com.tellavan.dating.model.server.SpotLightResp;
import com.tellavan.dating.model.server.UserData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Single;

public final class ApiRequest extends ExtendedRequestTask {
    /**
     * Picks the path, the call and the handler together: 0 user, 1 counters, 2 app config, 3
     * profile config, 4 master config, 5 spotlight, 6 ice-breakers, 7 billing.
     */
    public final int type;

    /**
     * Owner of the requestQueue that each handler appends to, and the target of the step
     * callbacks.
     */
    public final AppRepository service;

    public ApiRequest(final AppRepository service, final HashMap params, final int type) {
        this.type = type;
        final String path;
        // Types 1 to 7 get their own path; 0 and any other value fall to /api/get-user.
        switch (type) {
            case 1:
                path = "/api/get-my-counters";
                break;
            case 2:
                path = "/api/get-app-config";
                break;
            case 3:
                path = "/api/get-profile-config";
                break;
            case 4:
                path = "/api/get-master-config";
                break;
            case 5:
                path = "/api/get-my-spot-light";
                break;
            case 6:
                path = "/api/get-icebreak-texts";
                break;
            case 7:
                path = "/api/bill-get-info";
                break;
            default:
                path = "/api/get-user";
                break;
        }
        this.service = service;
        // As ExtendedRequestTask(path, params, 0) sets them: blocking on error, 5 s first retry.
        this.requestName = path;
        this.requestQueryOrBodyParams = params;
        this.retryDelay = 5000L;
        this.isBlockingOnError = true;
    }

    @Override
    public final Single buildRequest() {
        // Types 0 and 1 go through ApiClient helpers; the rest pass the cookie from
        // ApiClient.getCookie() and the same constant string. Any type not listed, 7 included,
        // builds the billing call.
        switch (this.type) {
            case 0:
                return ApiClient.fetchPending();
            case 1:
                return ApiClient.fetchFavorites();
            case 2:
                return ApiClient.apiClientInstance.api.getAppConfig2(ApiClient.getCookie(), "android_sampleapp2");
            case 3:
                return ApiClient.apiClientInstance.api.getProfileConfig(ApiClient.getCookie(), "android_sampleapp2");
            case 4:
                return ApiClient.apiClientInstance.api.getMasterConfig(ApiClient.getCookie(), "android_sampleapp2");
            case 5:
                return ApiClient.apiClientInstance.api.getMySpotLight(ApiClient.getCookie(), "android_sampleapp2");
            case 6:
                return ApiClient.apiClientInstance.api.getIcebreakTexts(ApiClient.getCookie(), "android_sampleapp2");
            default:
                return ApiClient.apiClientInstance.api.getBillInfo(ApiClient.getCookie(), "android_sampleapp2");
        }
    }

    @Override
    public final void onSuccess(final Object v) {
        switch (this.type) {
            case 0: {
                final JsonElement response = (JsonElement)v;
                final AppRepository service = this.service;
                // Only a non-empty JSON object is parsed; a null, non-object or empty response is
                // logged and this chain stops, with nothing queued.
                if (response != null && response instanceof JsonObject && !((JsonObject)response).entrySet().isEmpty()) {
                    final UserData userData = AppCache.gson.fromJson(response, UserData.class);
                    // If parsing yields no user, nothing is saved and type 1 is not queued.
                    if (userData != null && userData.getUser() != null) {
                        final User user = userData.getUser();
                        AppCache.instance.saveCurrentUser(user);
                        // Step 1 is reported once the user is saved, before the optional location
                        // call and the counters request.
                        service.onStepLoaded(1);
                        final HashMap map = new HashMap<>();
                        // The extra call is sent only if coordinates could be put into the map. The host is
                        // passed only when it is an Activity, otherwise null.
                        if (AppTaskHelper.putGeoCoordinates(map)) {
                            final ApiClient apiClient = ApiClient.apiClientInstance;
                            final ResponseListener listener = new ResponseListener(0);
                            final AppHost host = (AppHost)service.host;
                            apiClient.enqueue(map, listener, host instanceof Activity ? (Activity)host : null, null);
                        }
                        // Counters come next; their params are built by createParams from the
                        // string "null".
                        service.requestQueue.add(new ApiRequest(service, ExtendedRequestTask.createParams("null"), 1));
                        break;
                    }
                    break;
                }
                else {
                    AppMessageLogger.d("getUser incorrect -> " + response);
                    break;
                }
            }
            case 1: {
                final JsonElement response = (JsonElement)v;
                final AppRepository service = this.service;
                // Counters are stored only from a non-empty JSON object, but onCountersLoaded runs
                // on every path, so the caller hears that the step ended even without data.
                // Nothing is queued after counters.
                if (response != null && response instanceof JsonObject && !((JsonObject)response).entrySet().isEmpty()) {
                    final Counters counters = AppCache.gson.fromJson(response, Counters.class);
                    if (counters == null) {
                        service.onCountersLoaded();
                        break;
                    }
                    AppCache.saveCounters(counters);
                    service.onCountersLoaded();
                    break;
                }
                else {
                    AppMessageLogger.d("getMyCounters incorrect -> " + response);
                    service.onCountersLoaded();
                    break;
                }
            }
            case 2: {
                final Map map = (Map)v;
                final AppRepository service = this.service;
                // A null map is logged and the chain stops before type 3.
                if (map != null) {
                    AppRepository.applyAppConfig(map);
                    service.onStepLoaded(2);
                    service.requestQueue.add(new ApiRequest(service, new HashMap<>(), 3));
                    break;
                }
                AppMessageLogger.d("getAppConfig -> null");
                break;
            }
            case 3: {
                final Map map = (Map)v;
                if (map != null) {
                    // Reads the options list under "hheight"; each option needs a Double "id" and
                    // a String "text", or the casts throw. Example: two options give a two-entry
                    // HeightArr saved as JSON under "pref_hheight_array".
                    final List list = (List)((Map)map.get("hheight")).get("options");
                    final HeightArr heights = new HeightArr();
                    for (int i = 0; i < list.size(); ++i) {
                        final Map option = (Map)list.get(i);
                        heights.add(new Height((Double)option.get("id"), (String)option.get("text")));
                    }
                    final JsonConverter gson = AppCache.gson;
                    Prefs.putString("pref_hheight_array", gson.toJsonOfType(heights, HeightArr.class));
                    final AboutTestAllQuestions aboutTestAllQuestions = new AboutTestAllQuestions(map);
                    final AppCache instance = AppCache.instance;
                    // The question JSON is written while holding the AppCache instance lock, as
                    // the other cached JSON in this class is.
                    synchronized (instance) {
                        Prefs.putString("about_test_questions", gson.toJson(aboutTestAllQuestions));
                    }
                    // Step 3 is reported only after both the heights and the questions are stored;
                    // the master config request follows.
                    this.service.onStepLoaded(3);
                    final AppRepository service = this.service;
                    service.requestQueue.add(new ApiRequest(service, new HashMap<>(), 4));
                    break;
                }
                else {
                    AppMessageLogger.d("getProfileConfig -> null");
                    break;
                }
            }
            case 4: {
                final JsonElement response = (JsonElement)v;
                if (response != null && response instanceof JsonObject && !((JsonObject)response).entrySet().isEmpty()) {
                    final JsonConverter gson = AppCache.gson;
                    final DataMasterConfig dataMasterConfig = gson.fromJson(response, DataMasterConfig.class);
                    // A null parse result breaks without reporting step 4 or queuing type 5.
                    if (dataMasterConfig == null) {
                        break;
                    }
                    final AppCache instance = AppCache.instance;
                    // Only the questions part of the master config is kept.
                    final Questions questions = dataMasterConfig.getQuestions();
                    synchronized (instance) {
                        Prefs.putString("questions_data_master_config", gson.toJson(questions));
                    }
                    this.service.onStepLoaded(4);
                    final AppRepository service = this.service;
                    service.requestQueue.add(new ApiRequest(service, new HashMap<>(), 5));
                    break;
                }
                else {
                    AppMessageLogger.d("getMasterConfig incorrect -> " + response);
                    break;
                }
            }
            case 5: {
                this.handleSpotLight(v);
                break;
            }
            case 6: {
                this.handleIceBreakers(v);
                break;
            }
            default: {
                final JsonElement response = (JsonElement)v;
                if (response != null && response instanceof JsonObject && !((JsonObject)response).entrySet().isEmpty()) {
                    final BillingInfo billingInfo = AppCache.gson.fromJson(response, BillingInfo.class);
                    if (billingInfo != null) {
                        Objects.toString(billingInfo);
                        final BillingInfo.VipSubscription vipSubscription = billingInfo.vipSubscription;
                        // "-1" is stored unless the googlePlay data is auto-renewing, has a
                        // non-empty expiry, and has either paymentState 0 or a non-null
                        // autoResumeTimeMillis. Example: auto-renewing, expiry set, paymentState 1
                        // and autoResume null keep "-1"; the same with paymentState 0 stores the
                        // expiry string.
                        String s = "-1";
                        if (vipSubscription != null) {
                            final BillingInfo.GooglePlayData googlePlay = vipSubscription.googlePlay;
                            if (googlePlay != null && googlePlay.autoRenewing) {
                                final String expiryTimeMillis = googlePlay.expiryTimeMillis;
                                final int paymentState = googlePlay.paymentState;
                                final String autoResumeTimeMillis = googlePlay.autoResumeTimeMillis;
                                if (!expiryTimeMillis.isEmpty() && (paymentState == 0 || autoResumeTimeMillis != null)) {
                                    s = expiryTimeMillis;
                                }
                            }
                        }
                        final AppCache instance = AppCache.instance;
                        synchronized (instance) {
                            instance.saveString("pause_expiry_time", s);
                        }
                    }
                }
                else {
                    AppMessageLogger.d("getBillingInfo -> null");
                }
                // SettingsRequest is queued on every path through this case, whether billing data
                // arrived or not.
                final AppRepository service = this.service;
                service.requestQueue.add(new SettingsRequest(service, new HashMap<>()));
                break;
            }
        }
    }

    /**
     * Caches the ice-breaker texts as JSON under "icebreakers_cache" when parsing succeeds. It
     * then queues the billing request (type 7), also after an empty or invalid response.
     */
    private final void handleIceBreakers(final Object o) {
        final JsonElement response = (JsonElement)o;
        if (response != null && response instanceof JsonObject && !((JsonObject)response).entrySet().isEmpty()) {
            final JsonConverter gson = AppCache.gson;
            final IceBreakers iceBreakers = gson.fromJson(response, IceBreakers.class);
            if (iceBreakers != null) {
                final AppCache instance = AppCache.instance;
                synchronized (instance) {
                    Prefs.putString("icebreakers_cache", gson.toJson(iceBreakers));
                }
            }
        }
        else {
            AppMessageLogger.d("getIceBreakers -> null");
        }
        final AppRepository service = this.service;
        service.requestQueue.add(new ApiRequest(service, new HashMap<>(), 7));
    }

    /**
     * Saves the first meeting from the spotlight response, may mark the about screens as shown,
     * and queues the ice-breakers request (type 6). A non-empty response that parses to null
     * returns early and queues nothing.
     */
    private final void handleSpotLight(final Object o) {
        final JsonElement response = (JsonElement)o;
        if (response != null && response instanceof JsonObject && !((JsonObject)response).entrySet().isEmpty()) {
            final SpotLightResp spotLightResp = AppCache.gson.fromJson(response, SpotLightResp.class);
            if (spotLightResp == null) {
                return;
            }
            AppCache.instance.saveSelfMeeting(spotLightResp.getFirstMeeting());
            // "meet_expired" is cleared only when a new meeting was just saved.
            Prefs.putBoolean("meet_expired", false);
        }
        else {
            AppMessageLogger.d("getMySpotLight -> null");
        }
        final AppCache instance = AppCache.instance;
        // Both flags are set only when neither the master-about screen nor the meeting was shown,
        // and a current user exists with a gender other than "U". A self meeting must also be
        // stored, the user must have about-masters answers, and getPartyAbout2 must be empty.
        if (!instance.isMasterAboutShown()) {
            boolean meetingShown;
            synchronized (instance) {
                meetingShown = Prefs.getBoolean("is_meeting_already_shown", false);
            }
            if (!meetingShown) {
                final CommonUser currentUser = instance.getCurrentUser();
                if (currentUser != null && !currentUser.getGender().equals("U") && instance.hasSelfMeeting()) {
                    final String partyAbout2 = instance.getPartyAbout2();
                    if (currentUser.isAboutMastersAnswersExists() && partyAbout2.isEmpty()) {
                        instance.setMasterAboutShown(true);
                        instance.setAboutTestShown(true);
                    }
                }
            }
        }
        final AppRepository service = this.service;
        service.requestQueue.add(new ApiRequest(service, new HashMap<>(), 6));
    }
}
