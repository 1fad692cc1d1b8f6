/*
 * Declares the HTTP endpoints of a JSON API as a Retrofit interface. Retrofit generates the
 * implementation, turning each method call into one request whose path, query string, header and
 * body come from the annotations. Every method except authorize and signInProvider sends the
 * caller's auth string verbatim as the Cookie header. Every method sends a conf_id query
 * parameter. Methods returning Call run once through execute or enqueue. Single methods need an
 * RxJava call adapter and send a fresh request on each subscription. Many paths are declared two
 * or more times, differing only in return wrapper or parsed payload type.
 */
package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.api.response.TabooResponse;
import com.tellavan.dating.model.CallTimeConfirmOrderBody;
import com.tellavan.dating.model.CallTimeOrderBody;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.FeedbackBody;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.avatars.AvatarsData;
import com.tellavan.dating.model.gifts.GiftsResp;
import com.tellavan.dating.model.icebreakers.SendIceBreakerBody;
import com.tellavan.dating.model.server.ApplyCreditsRewardBody;
import com.tellavan.dating.model.server.AudioUploadData;
import com.tellavan.dating.model.server.AuthBody;
import com.tellavan.dating.model.server.AuthGoogleBody;
import com.tellavan.dating.model.server.CreateContactBody;
import com.tellavan.dating.model.server.DataUpdateProfile;
import com.tellavan.dating.model.server.DataUpdateUserSearchData;
import com.tellavan.dating.model.server.DeleteAccountBody;
import com.tellavan.dating.model.server.DeleteData;
import com.tellavan.dating.model.server.GiftConfirmOrderBody;
import com.tellavan.dating.model.server.GiftOrderBody;
import com.tellavan.dating.model.server.PaymentConfirmBody;
import com.tellavan.dating.model.server.PushRegBody;
import com.tellavan.dating.model.server.SendAudioBody;
import com.tellavan.dating.model.server.SendMessageBody;
import com.tellavan.dating.model.server.SetFavoritesBody;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.model.server.SpotLightResp;
import com.tellavan.dating.model.server.SuccessOrderResp;
import com.tellavan.dating.model.server.UpdateVideoCallBody;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.model.server.UserLoginSecret;
import com.tellavan.dating.model.server.VoteBody;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;
import io.reactivex.Single;
import retrofit2.Call;

/**
 * Each fixed path starts with a slash, so Retrofit resolves it against the host root of the base
 * URL and drops any path segment the base URL carries.
 */
public interface TabooApiService {

    /**
     * Takes no Cookie header, unlike the methods below. The envelope's payload stays a raw
     * JsonElement, so callers extract fields themselves.
     */
    @POST("/api/authorize")
    Single<BaseResponse<JsonElement>> authorize(
            @Query("conf_id") String conf_id,
            @Body AuthBody authBody);

    /**
     * Same shape as authorize, but posts an AuthGoogleBody to the provider sign-in path.
     */
    @POST("/api/sign-in-provider")
    Single<BaseResponse<JsonElement>> signInProvider(
            @Query("conf_id") String conf_id,
            @Body AuthGoogleBody authBodyGoogle);

    /**
     * A Call instance can be executed only once, so a retry needs clone(). getAppConfig2 sends the
     * identical request wrapped as a Single.
     */
    @GET("/api/get-app-config")
    Call<BaseResponse<Map>> getAppConfig(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    /**
     * Nothing is sent until subscription, and each new subscriber triggers its own request.
     */
    @GET("/api/get-app-config")
    Single<BaseResponse<Map>> getAppConfig2(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    @GET("/api/get-profile-config")
    Single<BaseResponse<Map>> getProfileConfig(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    @GET("/api/bill-get-info")
    Single<BaseResponse<JsonElement>> getBillInfo(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    @GET("/api/get-master-config")
    Single<BaseResponse<JsonElement>> getMasterConfig(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    /**
     * Unlike the config reads above, this payload is parsed into a typed SettingsData.
     */
    @GET("/api/get-settings")
    Single<BaseResponse<SettingsData>> getSettings(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    /**
     * A POST with neither body nor extra query parameters; only the Cookie header and conf_id go
     * out.
     */
    @POST("/api/use-last-chance-vip")
    Single<BaseResponse<JsonElement>> useLastChanceVip(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    @GET("/api/get-my-counters")
    Single<BaseResponse<JsonElement>> getMyCounters(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    /**
     * The reply payload is typed as UserLoginSecret. Returning Call lets the caller block on
     * execute() or enqueue it.
     */
    @GET("/api/get-bind-password")
    Call<BaseResponse<UserLoginSecret>> getBindPassword(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    @GET("/api/logout")
    Call<BaseResponse<JsonElement>> logout(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    @Multipart
    @POST
    Single<BaseResponse<JsonElement>> uploadPhoto(
            @Header("Cookie") String auth,
            @Url String name,
            @Part MultipartBody.Part file,
            @Query("album_id") String album_id,
            @Query("hidden") String hidden,
            @Query("conf_id") String conf_id);

    /**
     * Same request as uploadPhoto without the hidden parameter.
     */
    @Multipart
    @POST
    Single<BaseResponse<JsonElement>> uploadMedia(
            @Header("Cookie") String auth,
            @Url String name,
            @Part MultipartBody.Part file,
            @Query("album_id") String album_id,
            @Query("conf_id") String conf_id);

    /**
     * Same request shape as uploadMedia; the reply is parsed as AudioUploadData instead of the
     * generic JsonElement.
     */
    @Multipart
    @POST
    Single<BaseResponse<AudioUploadData>> uploadAudio(
            @Header("Cookie") String auth,
            @Url String name,
            @Part MultipartBody.Part file,
            @Query("album_id") String album_id,
            @Query("conf_id") String conf_id);

    /**
     * Seven methods target /api/get-user. They differ in wrapper (Single or Call), in parsing the
     * payload as UserData or JsonElement, and in the optional with_counters or user_id query
     * parameter.
     */
    @GET("/api/get-user")
    Single<BaseResponse<UserData>> getUserInfo(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    @GET("/api/get-user")
    Single<BaseResponse<JsonElement>> getUser(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    @GET("/api/get-user")
    Call<BaseResponse<UserData>> getUserData(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    @GET("/api/get-user")
    Call<BaseResponse<JsonElement>> getUserSimple(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    /**
     * with_counters is a String, so the caller's text goes out verbatim, and a null drops the
     * parameter.
     */
    @GET("/api/get-user")
    Single<BaseResponse<JsonElement>> getUserWithCounters(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("with_counters") String with_counters);

    /**
     * Retrofit omits a null user_id, so with null this request matches getUserData exactly.
     */
    @GET("/api/get-user")
    Call<BaseResponse<UserData>> getUserDataById(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("user_id") String user_id);

    @GET("/api/get-user")
    Call<BaseResponse<JsonElement>> getUserById(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("user_id") String user_id);

    /**
     * The body is a free-form HashMap serialized by the configured converter, so the caller
     * decides every key.
     */
    @POST("/api/do-view")
    Call<BaseResponse<JsonElement>> doView(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body HashMap<String, Object> params);

    /**
     * The int paging parameters are always sent, converted with String.valueOf. For example, limit
     * 20 and offset 40 append limit=20&offset=40 after conf_id, in declaration order.
     */
    @GET("/api/get-stories")
    Call<BaseResponse<JsonElement>> getStories(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("limit") int limit,
            @Query("offset") int offset);

    @GET("/api/get-my-votes")
    Single<BaseResponse<JsonElement>> getMyVotes(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("limit") int limit,
            @Query("offset") int offset);

    @GET("/api/get-my-views")
    Call<BaseResponse<JsonElement>> getMyViews(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("limit") int limit,
            @Query("offset") int offset);

    @GET("/api/get-icebreak-texts")
    Single<BaseResponse<JsonElement>> getIcebreakTexts(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    /**
     * This method and getAvailableForCalls2 send identical requests; only the wrapper differs
     * (Call versus Single).
     */
    @GET("/api/get-available-for-calls")
    Call<BaseResponse<JsonElement>> getAvailableForCalls(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("limit") int limit,
            @Query("offset") int offset);

    @GET("/api/get-available-for-calls")
    Single<BaseResponse<JsonElement>> getAvailableForCalls2(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("limit") int limit,
            @Query("offset") int offset);

    /**
     * with_last_message and favorites are int query flags. Passing 0 still sends the parameter
     * rather than omitting it.
     */
    @GET("/api/get-contacts")
    Single<BaseResponse<JsonElement>> getContacts(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("limit") int limit, @Query("offset") int offset,
            @Query("with_last_message") int with_last_message,
            @Query("favorites") int favorites);

    /**
     * Three methods share /api/get-contact; two parse a Contact, one keeps the generic JsonElement.
     */
    @GET("/api/get-contact")
    Single<BaseResponse<Contact>> getContactInfo(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("user_id_to") String user_id_to);

    @GET("/api/get-contact")
    Call<BaseResponse<Contact>> getContactDetails(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("user_id_to") String user_id_to);

    @GET("/api/get-contact")
    Call<BaseResponse<JsonElement>> getContactData(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("user_id_to") String user_id_to);

    /**
     * This method and createContactSync send the same POST; the choice depends on whether a Single
     * or a Call is wanted.
     */
    @POST("/api/create-contact")
    Single<BaseResponse<Contact>> createContact(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body CreateContactBody payload);

    @POST("/api/create-contact")
    Call<BaseResponse<Contact>> createContactSync(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body CreateContactBody payload);

    /**
     * The same path appears as a Single in updateSettingsSingle; both post a free-form map.
     */
    @POST("/api/update-settings")
    Call<BaseResponse<JsonElement>> updateSettings(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body HashMap<String, Object> payload);

    @POST("/api/update-settings")
    Single<BaseResponse<JsonElement>> updateSettingsSingle(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body HashMap<String, Object> settings);

    /**
     * The reply payload is typed as DataUpdateProfile, while the update-settings methods keep a
     * JsonElement.
     */
    @POST("/api/update-profile")
    Call<BaseResponse<DataUpdateProfile>> updateProfile(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body HashMap<String, Object> payload);

    /**
     * The body map allows only String values, and the payload comes back as an untyped Map<Object,
     * Object>.
     */
    @POST("/api/set-avatar")
    Single<BaseResponse<Map<Object, Object>>> setAvatar(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body HashMap<String, String> setAvatarBody);

    /**
     * The reply is parsed as a TabooResponse instead of the BaseResponse envelope most methods
     * here use.
     */
    @POST("/api/delete-profile")
    Call<TabooResponse<Object>> deleteProfile(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body DeleteAccountBody deleteAccountBody);

    /**
     * Posts a free-form criteria map and types the reply payload as DataUpdateUserSearchData.
     */
    @POST("/api/search-apply")
    Call<BaseResponse<DataUpdateUserSearchData>> searchApply(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body HashMap<String, Object> body);


    /**
     * Sends the same request as favoriteContactSync, deferred until subscription.
     */
    @POST("/api/favorite-contact")
    Single<BaseResponse<JsonElement>> favoriteContact(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body SetFavoritesBody setFavoritesBody);

    @POST("/api/favorite-contact")
    Call<BaseResponse<JsonElement>> favoriteContactSync(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body SetFavoritesBody setFavoritesBody);

    @GET("/api/get-my-spot-light")
    Single<BaseResponse<JsonElement>> getMySpotLight(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    /**
     * lat and lng are Strings, so the caller chooses the coordinate formatting. The five int
     * parameters are always sent, in declaration order after conf_id.
     */
    @GET("/api/get-spot-light")
    Call<BaseResponse<JsonElement>> getSpotLight(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("distance") int distance,
            @Query("lat") String lat,
            @Query("lng") String lng,
            @Query("skip_target") int skip_target,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("skip_hidden") int skip_hidden);

    /**
     * Uses the same path as getSpotLight, but a sort string replaces the distance and coordinate
     * parameters. A null sort is dropped from the query.
     */
    @GET("/api/get-spot-light")
    Call<BaseResponse<JsonElement>> getSpotLightSorted(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("sort") String sort,
            @Query("skip_target") int skip_target,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("skip_hidden") int skip_hidden);

    /**
     * Here distance is a boolean, so Retrofit writes it as the text true or false, unlike the int
     * distance in getSpotLight.
     */
    @GET("/api/get-user-spot-light")
    Call<BaseResponse<SpotLightResp>> getUserSpotLight(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("user_id") String user_id,
            @Query("distance") boolean distance,
            @Query("lat") String lat,
            @Query("lng") String lng);

    /**
     * Posts a free-form map and parses the reply payload as a Meeting.
     */
    @POST("/api/add-spot-light")
    Call<BaseResponse<Meeting>> addSpotLight(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body HashMap<String, Object> body);

    /**
     * with_no_contacts is an int flag that is sent even when 0.
     */
    @GET("/api/get-my-mutual-likes")
    Single<BaseResponse<JsonElement>> getMyMutualLikes(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("with_no_contacts") int with_no_contacts);

    /**
     * Sends a typed PaymentConfirmBody; the reply payload is left as a JsonElement.
     */
    @POST("/api/approve-android-purchase")
    Call<BaseResponse<JsonElement>> approveAndroidPurchase(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body PaymentConfirmBody payload);

    @GET("/api/get-avatars")
    Single<BaseResponse<AvatarsData>> getAvatars(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    /**
     * Unlike the enveloped methods, the whole reply body parses as one JsonElement with no
     * BaseResponse wrapper. The trailing slash in the path is sent as written, and a null key is
     * omitted.
     */
    @GET("/api/get/")
    Single<JsonElement> getValueByKey(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("key") String key);

    /**
     * sendAudio, sendMessage and sendIceBreaker each post a typed body and parse the reply payload
     * as a Message.
     */
    @POST("/api/send-audio")
    Call<BaseResponse<Message>> sendAudio(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body SendAudioBody sendAudioBody);

    @POST("/api/send-message")
    Call<BaseResponse<Message>> sendMessage(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body SendMessageBody uploadPhotoBody);

    /**
     * media_type is a String passed verbatim; the two paging ints follow it in the query.
     */
    @GET("/api/get-chat-media")
    Call<BaseResponse<JsonElement>> getChatMedia(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("user_id_to") String user_id_to,
            @Query("media_type") String media_type,
            @Query("limit") int limit,
            @Query("offset") int offset);

    @GET("/api/get-messages")
    Single<BaseResponse<JsonElement>> getMessages(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("user_id_to") String user_id_to,
            @Query("limit") int limit,
            @Query("offset") int offset);

    /**
     * With Call<Void>, Retrofit discards the response body, so only the status and headers reach
     * the caller.
     */
    @POST("/api/client-event")
    Call<Void> sendClientEvent(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body HashMap<String, Object> body);

    /**
     * Both block-user methods put user_id_to in the query string of a POST with no body; they
     * differ only in wrapper.
     */
    @POST("/api/block-user")
    Single<BaseResponse<JsonElement>> blockUserAsync(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("user_id_to") String user_id_to);

    @POST("/api/block-user")
    Call<BaseResponse<JsonElement>> blockUser(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Query("user_id_to") String user_id_to);

    @POST("/api/vote")
    Call<BaseResponse<JsonElement>> vote(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body VoteBody voteBody);

    @POST("/api/delete-my-data")
    Single<BaseResponse<JsonElement>> deleteMyData(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body DeleteData deleteData);

    @POST("/api/apply-credits-reward")
    Single<BaseResponse<JsonElement>> applyCreditsReward(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body ApplyCreditsRewardBody bodyData);

    /**
     * Four methods share /api/bill-create-purchase, and the body type alone tells an order request
     * from a confirm request. Order bodies parse SuccessOrderResp, confirm bodies the generic
     * JsonElement.
     */
    @POST("/api/bill-create-purchase")
    Single<BaseResponse<SuccessOrderResp>> createGiftOrder(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body GiftOrderBody orderData);

    @POST("/api/bill-create-purchase")
    Single<BaseResponse<JsonElement>> createGiftPurchase(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body GiftConfirmOrderBody body);

    @POST("/api/bill-create-purchase")
    Single<BaseResponse<SuccessOrderResp>> createCallTimePurchase(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body CallTimeOrderBody orderData);

    @POST("/api/bill-create-purchase")
    Single<BaseResponse<JsonElement>> createCallTimeConfirm(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body CallTimeConfirmOrderBody orderData);

    @GET("/api/get-gifts")
    Single<BaseResponse<GiftsResp>> getGifts(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    @POST("/api/add-web-push")
    Call<BaseResponse<JsonElement>> addWebPush(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body PushRegBody pushBody);

    /**
     * The Single and Call versions send the same path and the same free-form map body.
     */
    @POST("/api/update-last-activity-contact")
    Single<BaseResponse<JsonElement>> updateLastActivityContact(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body HashMap<String, Object> body);

    @POST("/api/update-last-activity-contact")
    Call<BaseResponse<JsonElement>> updateLastActivityContactSync(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body HashMap<String, Object> body);

    /**
     * Posts a free-form map and parses the reply payload as a Message, although it is wrapped as a
     * Single.
     */
    @POST("/api/send-video-call")
    Single<BaseResponse<Message>> sendVideoCall(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body HashMap<String, Object> body);

    @POST("/api/send-icebreak")
    Call<BaseResponse<Message>> sendIceBreaker(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body SendIceBreakerBody sendAudioBody);

    /**
     * Both update-channel-params methods return Single and send the same UpdateVideoCallBody. This
     * one parses the payload as a Message, while updateChannelParamsAsync keeps a JsonElement.
     */
    @POST("/api/update-channel-params")
    Single<BaseResponse<Message>> updateChannelParams(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body UpdateVideoCallBody updateBody);

    @POST("/api/update-channel-params")
    Single<BaseResponse<JsonElement>> updateChannelParamsAsync(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body UpdateVideoCallBody updateBody);

    /**
     * A POST carrying only the Cookie header and conf_id, with no body.
     */
    @POST("/api/verify-user")
    Call<BaseResponse<JsonElement>> verifyUser(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id);

    /**
     * Every filter travels in the URL-encoded query string of a body-less POST, in declaration
     * order with v first. For example, search(auth, 2, "c", "f", 18, 30, 20, 0, 1) requests
     * /api/search?v=2&conf_id=c&sex_type=f&age_from=18&age_to=30&limit=20&offset=0&online=1.
     */
    @POST("/api/search")
    Single<BaseResponse<JsonElement>> search(
            @Header("Cookie") String auth,
            @Query("v") int version,
            @Query("conf_id") String conf_id,
            @Query("sex_type") String sex_type,
            @Query("age_from") int age_from,
            @Query("age_to") int age_to,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("online") int online);

    /**
     * Posts a typed FeedbackBody; the reply payload stays a JsonElement.
     */
    @POST("/api/send-feedback")
    Single<BaseResponse<JsonElement>> sendFeedback(
            @Header("Cookie") String auth,
            @Query("conf_id") String conf_id,
            @Body FeedbackBody body);
}
