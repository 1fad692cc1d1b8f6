package com.tellavan.dating.api;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.tellavan.dating.BuildConfig;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.config.Constants;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.RouletteCallConfirmOrderBody;
import com.tellavan.dating.model.RouletteCallOrderBody;
import com.tellavan.dating.model.avatars.AvatarsData;
import com.tellavan.dating.model.gifts.GiftsResp;
import com.tellavan.dating.model.icebreakers.SendIceBreakerBody;
import com.tellavan.dating.model.server.AudioUploadData;
import com.tellavan.dating.model.server.CreateContactBody;
import com.tellavan.dating.model.server.DataUpdateProfile;
import com.tellavan.dating.model.server.DeleteData;
import com.tellavan.dating.model.server.GiftConfirmOrderBody;
import com.tellavan.dating.model.server.GiftOrderBody;
import com.tellavan.dating.model.server.PaymentConfirmBody;
import com.tellavan.dating.model.server.SendAudioBody;
import com.tellavan.dating.model.server.SendMessageBody;
import com.tellavan.dating.model.server.SetFavoritesBody;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.model.server.SuccessOrderResp;
import com.tellavan.dating.model.server.UpdateVideoCallBody;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.model.server.UserLoginSecret;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.AppCache;
import unnamed.Prefs;

/**
 * The app's calls to its server, over WebInterface at ApiConfig.END_POINT with conf_id
 * ApiConfig.CONF_ID. Each call sends the stored session as the Cookie header. Callback methods
 * enqueue the call; the Rx and Call methods hand it back unstarted.
 */
public class WebApi {

    private static WebApi instance;

    private final WebInterface webInterface;

    public static synchronized WebApi getInstance() {
        if (instance == null) {
            instance = new WebApi();
        }
        return instance;
    }

    private WebApi() {
        webInterface = createRetrofit(ApiConfig.END_POINT, ApiConfig.REFERRER).create(WebInterface.class);
    }

    /**
     * Retrofit over OkHttp with Gson (booleans read by BooleanTypeAdapter) and RxJava 2 Singles.
     * Every request carries the app's user agent, the referrer and the server language.
     */
    static Retrofit createRetrofit(String endPoint, String referrer) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(ApiConfig.RETROFIT_TIME_OUT_SEC, TimeUnit.SECONDS)
                .readTimeout(ApiConfig.RETROFIT_TIME_OUT_SEC, TimeUnit.SECONDS)
                .writeTimeout(ApiConfig.RETROFIT_TIME_OUT_SEC, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("User-Agent", ApiConfig.USER_AGENT + BuildConfig.VERSION_NAME)
                        .header("Referer", referrer)
                        .header("Accept-Language", serverLanguage())
                        .build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.serverAddress(endPoint))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter()).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Replies come back on the main thread, as Retrofit does by itself on a device.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
    }

    /**
     * The device language when the server has translations for it, else DEFAULT_SERVER_LANG.
     */
    static String serverLanguage() {
        String language = Locale.getDefault().getLanguage();
        return Arrays.asList(ApiConfig.HAS_TRANSLATIONS).contains(language) ? language : ApiConfig.DEFAULT_SERVER_LANG;
    }

    static String cookie() {
        return Prefs.getString(Constants.PrefFields.PREF_COOKIE, "");
    }

    private static HashMap<String, Object> userIdTo(String userId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id_to", userId);
        return body;
    }

    /**
     * Latitude or longitude of the saved location as text, "0" when none is saved.
     */
    private static String coordinate(boolean latitude) {
        Coordinates location = AppCache.getLocation();
        if (location == null) {
            return "0";
        }
        return String.valueOf(latitude ? location.getLat() : location.getLon());
    }

    /**
     * For calls whose answer nobody reads.
     */
    private static <T> Callback<T> ignoring() {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
            }
        };
    }

    public void getConfig(WebCallback<BaseResponse<Map>> callback) {
        webInterface.getAppConfig(cookie(), ApiConfig.CONF_ID).enqueue(callback);
    }

    public void getUser(String userId, WebCallback<BaseResponse<UserData>> callback) {
        webInterface.getUser(cookie(), ApiConfig.CONF_ID, userId).enqueue(callback);
    }

    public Single<BaseResponse<UserData>> getUserSelfRx() {
        return webInterface.getUserSelfRx(cookie(), ApiConfig.CONF_ID);
    }

    public Single<BaseResponse<JsonElement>> getUserSelfRxRaw() {
        return webInterface.getUserSelfRxRaw(cookie(), ApiConfig.CONF_ID);
    }

    public void getLoginSecret(WebCallback<BaseResponse<UserLoginSecret>> callback) {
        webInterface.getUserLoginSecret(cookie(), ApiConfig.CONF_ID).enqueue(callback);
    }

    /**
     * The callers pass the screen they update from and its anchor view; the request needs neither.
     */
    public void updateProfile(HashMap<String, Object> body, WebCallback<BaseResponse<DataUpdateProfile>> callback,
                              Activity activity, View anchorView) {
        webInterface.updateProfile(cookie(), ApiConfig.CONF_ID, body).enqueue(callback);
    }

    public Single<BaseResponse<SettingsData>> getSettingsRx() {
        return webInterface.getSettingsRx(cookie(), ApiConfig.CONF_ID);
    }

    public Single<BaseResponse<JsonElement>> updateSettingsRx(SettingsData settingsData) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("settings", settingsData);
        return webInterface.updateSettingsRx(cookie(), ApiConfig.CONF_ID, body);
    }

    public Single<BaseResponse<JsonElement>> deleteMyDataRx(DeleteData data) {
        return webInterface.deleteMyDataRx(cookie(), ApiConfig.CONF_ID, data);
    }

    public Single<BaseResponse<JsonElement>> useLastChanceVip() {
        return webInterface.useLastChanceVip(cookie(), ApiConfig.CONF_ID);
    }

    public Single<BaseResponse<AvatarsData>> getAvatars() {
        return webInterface.getAvatars(cookie(), ApiConfig.CONF_ID);
    }

    public Single<BaseResponse<Map<Object, Object>>> setAvatar(String avatarId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("avatar_id", avatarId);
        return webInterface.setAvatar(cookie(), ApiConfig.CONF_ID, body);
    }

    public Call<BaseResponse<JsonElement>> getAvailableForCalls(int limit, int offset) {
        return webInterface.getAvailableForCalls(cookie(), ApiConfig.CONF_ID, limit, offset);
    }

    public Single<BaseResponse<JsonElement>> getAvailableForCallsRx(int limit, int offset) {
        return webInterface.getAvailableForCallsRx(cookie(), ApiConfig.CONF_ID, limit, offset);
    }

    public Single<BaseResponse<JsonElement>> getSearchListRx(String sexType, int ageFrom, int ageTo, int limit, int offset, int online) {
        return webInterface.getSearchListRx(cookie(), 1, ApiConfig.CONF_ID, sexType, ageFrom, ageTo, limit, offset, online);
    }

    /**
     * Spotlight meetings nearest first, without those already voted for or hidden.
     */
    public Call<BaseResponse<JsonElement>> getListSpotLight(int limit, int offset) {
        return webInterface.getListSpotLight(cookie(), ApiConfig.CONF_ID, 1, coordinate(true), coordinate(false),
                1, limit, offset, 1);
    }

    /**
     * Mixed: most active first; otherwise as getListSpotLight.
     */
    public Call<BaseResponse<JsonElement>> getMixedSpotLight(boolean isMixed, int limit, int offset) {
        if (isMixed) {
            return webInterface.getListSpotLightByActivity(cookie(), ApiConfig.CONF_ID, "activity", 1, limit, offset, 1);
        }
        return getListSpotLight(limit, offset);
    }

    public void addSpotLight(HashMap<String, Object> params, WebCallback<BaseResponse<Meeting>> callback) {
        webInterface.addSpotLight(cookie(), ApiConfig.CONF_ID, params).enqueue(callback);
    }

    public Call<BaseResponse<JsonElement>> getStories(int limit, int offset) {
        return webInterface.getStories(cookie(), ApiConfig.CONF_ID, limit, offset);
    }

    public Single<BaseResponse<JsonElement>> getMyVotesRx(int limit, int offset) {
        return webInterface.getListMyVotesRx(cookie(), ApiConfig.CONF_ID, limit, offset);
    }

    public Single<BaseResponse<JsonElement>> getMyMutualLikesRx(int limit, int offset, int withNoContacts) {
        return webInterface.getListMyMutualLikesRx(cookie(), ApiConfig.CONF_ID, limit, offset, withNoContacts);
    }

    public void doView(String userId) {
        webInterface.doView(cookie(), ApiConfig.CONF_ID, userIdTo(userId)).enqueue(ignoring());
    }

    public void abuse(String userId, WebCallback<BaseResponse<JsonElement>> callback) {
        webInterface.abuse(cookie(), ApiConfig.CONF_ID, userId).enqueue(callback);
    }

    public Single<BaseResponse<JsonElement>> getChatsRx(int limit, int offset, int withLastMessage, int favorites) {
        return webInterface.getChatsRx(cookie(), ApiConfig.CONF_ID, limit, offset, withLastMessage, favorites);
    }

    public void createContact(String userId, WebCallback<BaseResponse<Contact>> callback) {
        webInterface.createContact(cookie(), ApiConfig.CONF_ID, new CreateContactBody(userId)).enqueue(callback);
    }

    public Single<BaseResponse<Contact>> createContactRx(String userId) {
        return webInterface.createContactRx(cookie(), ApiConfig.CONF_ID, new CreateContactBody(userId));
    }

    public Single<BaseResponse<Contact>> getContactRx(String userId) {
        return webInterface.getContactRx(cookie(), ApiConfig.CONF_ID, userId);
    }

    /**
     * isFavorite is the state before the change: true removes the contact from favourites.
     */
    public Single<BaseResponse<JsonElement>> changeFavoriteContactRx(String userId, boolean isFavorite) {
        return webInterface.changeFavoriteContactRx(cookie(), ApiConfig.CONF_ID, new SetFavoritesBody(userId, isFavorite ? 1 : 0));
    }

    public void updateLastActivityContact(String userId, WebCallback<BaseResponse<JsonElement>> callback) {
        webInterface.updateLastActivityContact(cookie(), ApiConfig.CONF_ID, userIdTo(userId)).enqueue(callback);
    }

    public Single<BaseResponse<JsonElement>> updateLastActivityContactRx(String userId) {
        return webInterface.updateLastActivityContactRx(cookie(), ApiConfig.CONF_ID, userIdTo(userId));
    }

    public Single<BaseResponse<JsonElement>> getMessagesRx(String userIdTo, int limit, int offset) {
        return webInterface.getMessagesRx(cookie(), ApiConfig.CONF_ID, userIdTo, limit, offset);
    }

    public Call<BaseResponse<JsonElement>> getChatMedia(String userIdTo, int limit, int offset) {
        return webInterface.getChatMedia(cookie(), ApiConfig.CONF_ID, userIdTo, "photo", limit, offset);
    }

    public void sendMessage(String userId, String message, WebCallback<BaseResponse<Message>> callback) {
        webInterface.sendMessage(cookie(), ApiConfig.CONF_ID, new SendMessageBody(userId, message)).enqueue(callback);
    }

    public void sendIceBreaker(String userId, long iceBreakerId, WebCallback<BaseResponse<Message>> callback) {
        webInterface.sendIceBreaker(cookie(), ApiConfig.CONF_ID, new SendIceBreakerBody(userId, String.valueOf(iceBreakerId)))
                .enqueue(callback);
    }

    public void sendIdAudioToChat(String userId, String audioId, WebCallback<BaseResponse<Message>> callback) {
        webInterface.sendAudioIdToChat(cookie(), ApiConfig.CONF_ID, new SendAudioBody(userId, audioId)).enqueue(callback);
    }

    /**
     * Uploads the file to the audio host that the app config named (pref_audio_write_server).
     */
    public Single<BaseResponse<AudioUploadData>> uploadAudioRx(Uri uri) {
        File file = new File(uri.getPath() != null ? uri.getPath() : "");
        RequestBody body = RequestBody.create(MediaType.parse("audio/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        String url = "https://" + Prefs.getString(Constants.PrefFields.PREF_AUDIO_PATH_KEY, "");
        return webInterface.uploadAudioToChatRx(cookie(), url, part, "1", ApiConfig.CONF_ID);
    }

    public Single<BaseResponse<GiftsResp>> getGifts() {
        return webInterface.getGifts(cookie(), ApiConfig.CONF_ID);
    }

    public Single<BaseResponse<SuccessOrderResp>> createGiftOrderRx(String giftId, String toUserId, String channelId,
                                                                    String callUserIdTo, String callUserIdFrom) {
        return webInterface.createGiftOrderRx(cookie(), ApiConfig.CONF_ID,
                new GiftOrderBody(giftId, toUserId, channelId, callUserIdTo, callUserIdFrom));
    }

    public Single<BaseResponse<JsonElement>> confirmGiftOrderRx(String orderId) {
        return webInterface.confirmGiftOrderRx(cookie(), ApiConfig.CONF_ID, new GiftConfirmOrderBody(orderId));
    }

    public Single<BaseResponse<SuccessOrderResp>> createRouletteCallOrderRx(String channelId, String callUserIdTo, String callUserIdFrom) {
        return webInterface.createRouletteCallOrderRx(cookie(), ApiConfig.CONF_ID,
                new RouletteCallOrderBody(channelId, callUserIdTo, callUserIdFrom));
    }

    public Single<BaseResponse<JsonElement>> confirmRouletteCallOrderRx(String orderId) {
        return webInterface.confirmRouletteCallOrderRx(cookie(), ApiConfig.CONF_ID, new RouletteCallConfirmOrderBody(orderId));
    }

    public void paymentConfirm(String sku, String purchaseToken, WebCallback<BaseResponse<JsonElement>> callback) {
        webInterface.paymentConfirm(cookie(), ApiConfig.CONF_ID, new PaymentConfirmBody(sku, purchaseToken)).enqueue(callback);
    }

    public Single<BaseResponse<JsonElement>> purchaseCallMinuteRx() {
        return webInterface.purchaseCallMinuteRx(cookie(), ApiConfig.CONF_ID);
    }

    public Single<BaseResponse<Message>> sendVideoCallRx(String userId) {
        return webInterface.sendVideoCallRx(cookie(), ApiConfig.CONF_ID, userIdTo(userId));
    }

    public Single<BaseResponse<Message>> updateChannelParamsRxMsg(String userId, String channel, UpdateVideoCallBody.UpdateData data) {
        return webInterface.updateChannelParamsRxMsg(cookie(), ApiConfig.CONF_ID, new UpdateVideoCallBody(userId, channel, data));
    }

    public void sendEventToLocalServer(HashMap<String, Object> params) {
        webInterface.sendEventToLocalServer(cookie(), ApiConfig.CONF_ID, params).enqueue(ignoring());
    }
}
