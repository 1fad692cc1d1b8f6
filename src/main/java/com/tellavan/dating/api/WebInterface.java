/*
 * Defines the Retrofit service contract for the dating backend: Retrofit builds an implementation
 * at runtime that turns each annotated method into an HTTP request under /api, serializes bodies
 * through the configured converter and parses each reply into the declared type. Every method
 * sends a conf_id query parameter, and every one except auth also sends the caller's string as the
 * Cookie header. Many endpoints are declared twice, once returning a Call to execute or enqueue
 * and once returning an RxJava Single. Some paths appear again with a different response type, so
 * the same reply can be read as a model or as a raw JsonElement.
 */
package com.tellavan.dating.api;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.api.response.TabooResponse;
import com.tellavan.dating.model.BillingInfo;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.RouletteCallConfirmOrderBody;
import com.tellavan.dating.model.RouletteCallOrderBody;
import com.tellavan.dating.model.avatars.AvatarsData;
import com.tellavan.dating.model.gifts.GiftsResp;
import com.tellavan.dating.model.icebreakers.IceBreakers;
import com.tellavan.dating.model.icebreakers.SendIceBreakerBody;
import com.tellavan.dating.model.server.AudioUploadData;
import com.tellavan.dating.model.server.AuthBody;
import com.tellavan.dating.model.server.CreateContactBody;
import com.tellavan.dating.model.server.DataMasterConfig;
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
import com.tellavan.dating.model.server.SendPhotoBody;
import com.tellavan.dating.model.server.SetFavoritesBody;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.model.server.SpotLightResp;
import com.tellavan.dating.model.server.SuccessOrderResp;
import com.tellavan.dating.model.server.UpdateVideoCallBody;
import com.tellavan.dating.model.server.UploadPhotoResp;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.model.server.UserLoginSecret;
import com.tellavan.dating.model.server.VoteBody;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The paths begin with a slash, so Retrofit resolves each against the host root of the base URL
 * and drops any path segment the base URL carries. The Single-returning methods work only if the
 * Retrofit instance has an RxJava 2 call adapter registered.
 */
public interface WebInterface {

    /**
     * Keeps the settings payload as an untyped JsonElement inside BaseResponse. getSettingsRx
     * below calls the same path but has the converter map the payload to SettingsData, so callers
     * choose raw or typed parsing of one reply.
     */
    @GET("/api/get-settings")
    Call<BaseResponse<JsonElement>> getSettings(@Header("Cookie") String xAuthHeader, @Query("conf_id") String platformFirbase);

    /**
     * Nothing is sent until the Single is subscribed, and each new subscription issues a new
     * request rather than replaying an earlier result.
     */
    @GET("/api/get-settings")
    Single<BaseResponse<SettingsData>> getSettingsRx(@Header("Cookie") String xAuthHeader, @Query("conf_id") String platformFirbase);

    /**
     * Fetches the caller's own record. Unlike getUser further down, no user_id is sent, so the
     * Cookie header is the only input that identifies whose data comes back.
     */
    @GET("/api/get-user")
    Call<BaseResponse<UserData>> getUserSelf(@Header("Cookie") String xAuthHeader,@Query("conf_id") String platformFirbase);

    /**
     * Calls the same path as getUserSelf but keeps the reply as a JsonElement, for callers that
     * read fields the UserData model does not map.
     */
    @GET("/api/get-user")
    Call<BaseResponse<JsonElement>> getUserSelfJson(@Header("Cookie") String xAuthHeader,@Query("conf_id") String platformFirbase);

    /**
     * The Single form of getUserSelfJson, with the same raw JsonElement parsing.
     */
    @GET("/api/get-user")
    Single<BaseResponse<JsonElement>> getUserSelfRxRaw(@Header("Cookie") String xAuthHeader, @Query("conf_id") String platformFirbase);

    /**
     * limit and offset are primitive ints, so Retrofit always writes both into the query as
     * decimal text, even when they are 0, for example limit=20&offset=40.
     */
    @GET("/api/get-available-for-calls")
    Single<BaseResponse<JsonElement>> getAvailableForCallsRx(@Header("Cookie") String xAuthHeader,@Query("conf_id") String platformFirbase,
                                                             @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The Call twin of getAvailableForCallsRx. Each Call object can be executed or enqueued only
     * once, so repeating the request needs clone() or a new call to this method.
     */
    @GET("/api/get-available-for-calls")
    Call<BaseResponse<JsonElement>> getAvailableForCalls(@Header("Cookie") String xAuthHeader, @Query("conf_id") String platformFirbase, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The typed Single form of the get-user call with no user_id, parsing the reply straight into
     * UserData.
     */
    @GET("/api/get-user")
    Single<BaseResponse<UserData>> getUserSelfRx(@Header("Cookie") String xAuthHeader, @Query("conf_id") String platformFirbase);

    /**
     * A GET with no body: the Cookie header and conf_id are the only inputs, so any detail of the
     * purchase has to be settled by the server.
     */
    @GET("/api/purchase-call-minute")
    Single<BaseResponse<JsonElement>> purchaseCallMinuteRx(@Header("Cookie") String xAuthHeader, @Query("conf_id") String platformFirbase);

    /**
     * The Call twin of purchaseCallMinuteRx, with the same path and inputs.
     */
    @GET("/api/purchase-call-minute")
    Call<BaseResponse<JsonElement>> purchaseCallMinute(@Header("Cookie") String xAuthHeader, @Query("conf_id") String platformFirbase);

    /**
     * Offered only as a Single. The reply is parsed into GiftsResp.
     */
    @GET("/api/get-gifts")
    Single<BaseResponse<GiftsResp>> getGifts(@Header("Cookie") String xAuthHeader,@Query("conf_id") String platformFirbase);

    /**
     * The reply is kept as raw JSON. The Cookie value passed in is sent like any other request, so
     * it must still be the current one for the call to reach the right session.
     */
    @GET("/api/logout")
    Call<BaseResponse<JsonElement>> logOut(@Header("Cookie") String xAuthHeader,@Query("conf_id") String platformFirbase);

    /**
     * Parses the billing reply into BillingInfo inside the shared BaseResponse wrapper.
     */
    @GET("/api/bill-get-info")
    Call<BaseResponse<BillingInfo>> getBillInfo(@Header("Cookie") String xAuthHeader,@Query("conf_id") String platformFirbase);

    /**
     * The HashMap goes through the converter, so its keys become JSON property names and its
     * values are serialized by runtime type. Retrofit rejects a null body argument with an
     * exception before anything is sent.
     */
    @POST("/api/update-settings")
    Call<BaseResponse<JsonElement>> updateSettings(@Header("Cookie") String xAuthHeader,
                                                   @Query("conf_id") String platformFirbase,
                                                   @Body HashMap<String, Object> json);

    /**
     * The Single form of updateSettings, posting the same map body to the same path.
     */
    @POST("/api/update-settings")
    Single<BaseResponse<JsonElement>> updateSettingsRx(@Header("Cookie") String xAuthHeader,
                                                   @Query("conf_id") String platformFirbase,
                                                   @Body HashMap<String, Object> json);

    /**
     * The raw Map has no type arguments, so with a Gson converter the payload arrives as nested
     * maps, lists, strings, booleans and Doubles. Every number, including whole ones such as 5,
     * comes back as 5.0.
     */
    @GET("/api/get-app-config")
    Call<BaseResponse<Map>> getAppConfig(@Header("Cookie") String xAuthHeader,
                                         @Query("conf_id") String platformFirbase);

    /**
     * The only method without a Cookie header. The AuthBody is serialized as the JSON body, and
     * the reply stays raw, so the caller must pull whatever the server returns out of the
     * JsonElement itself.
     */
    @POST("/api/authorize")
    Call<BaseResponse<JsonElement>> auth(@Query("conf_id") String platformFirbase, @Body AuthBody authBody);

    /**
     * A paged list with limit and offset always present in the query. The reply is raw JSON.
     */
    @GET("/api/get-my-views")
    Call<BaseResponse<JsonElement>> getListMyViews(@Header("Cookie") String xAuthHeader, @Query("conf_id") String platformFirbase,
                                                   @Query("limit") int limit, @Query("offset") int offset);

    /**
     * A paged list with the same query shape as getListMyViews.
     */
    @GET("/api/get-my-votes")
    Call<BaseResponse<JsonElement>> getListMyVotes(@Header("Cookie") String xAuthHeader, @Query("conf_id") String platformFirbase,
                                                   @Query("limit") int limit, @Query("offset") int offset);
    /**
     * The Single twin of getListMyVotes, with the same path and query.
     */
    @GET("/api/get-my-votes")
    Single<BaseResponse<JsonElement>> getListMyVotesRx(@Header("Cookie") String xAuthHeader, @Query("conf_id") String platformFirbase,
                                                       @Query("limit") int limit, @Query("offset") int offset);

    /**
     * with_no_contacts is a primitive int, so it is always in the URL. The caller can only choose
     * its value, such as 0 or 1, and cannot leave it out.
     */
    @GET("/api/get-my-mutual-likes")
    Call<BaseResponse<JsonElement>> getListMyMutualLikes(@Header("Cookie") String xAuthHeader,
                                                         @Query("conf_id") String platformFirbase,
                                                         @Query("limit") int limit, @Query("offset") int offset, @Query("with_no_contacts") int with_no_contacts);

    /**
     * The Single twin of getListMyMutualLikes, with the same four int query values.
     */
    @GET("/api/get-my-mutual-likes")
    Single<BaseResponse<JsonElement>> getListMyMutualLikesRx(@Header("Cookie") String xAuthHeader,
                                                             @Query("conf_id") String platformFirbase,
                                                             @Query("limit") int limit, @Query("offset") int offset,
                                                             @Query("with_no_contacts") int with_no_contacts);

    /**
     * One of two overloads with this name, and Java picks one by the static type of the third
     * argument. A HashMap goes through the converter, while a RequestBody is sent byte for byte
     * with its own media type.
     */
    @POST("/api/update-profile")
    Call<BaseResponse<DataUpdateProfile>> updateProfile(@Header("Cookie") String xAuthHeader,
                                                        @Query("conf_id") String platformFirbase,
                                                        @Body HashMap<String, Object> hashtags);

    /**
     * Because both overloads take a reference type in third place, updateProfile(token, conf,
     * null) does not compile without a cast. Even after a cast, Retrofit throws on a null body.
     */
    @POST("/api/update-profile")
    Call<BaseResponse<DataUpdateProfile>> updateProfile(@Header("Cookie") String xAuthHeader,
                                                        @Query("conf_id") String platformFirbase,
                                                        @Body RequestBody body);

    /**
     * Parses the search-apply reply as DataUpdateProfile. updateSearchApplyNew below posts to the
     * same path but parses into DataUpdateUserSearchData, so the declared return type alone
     * decides which model is filled.
     */
    @POST("/api/search-apply")
    Call<BaseResponse<DataUpdateProfile>> updateSearchApply(@Header("Cookie") String xAuthHeader,
                                                            @Query("conf_id") String platformFirbase,
                                                            @Body HashMap<String, Object> hashtags);

    /**
     * Same request as updateSearchApply, typed differently. Only the name of the header parameter
     * differs, and the header sent is still Cookie.
     */
    @POST("/api/search-apply")
    Call<BaseResponse<DataUpdateUserSearchData>> updateSearchApplyNew(@Header("Cookie") String token,
                                                                      @Query("conf_id") String platformFirbase,
                                                                      @Body HashMap<String, Object> hashtags);

    @POST("/api/search")
    Single<BaseResponse<JsonElement>> getSearchListRx(@Header("Cookie") String xAuthHeader, @Query("v") int v,
                                                      @Query("conf_id") String platformFirbase,
                                                      @Query("sex_type") String sexType,
                                                      @Query("age_from") int ageFrom,
                                                      @Query("age_to") int ageTo,
                                                      @Query("limit") int limit,
                                                      @Query("offset") int offset,
                                                      @Query("online") int online);

    /**
     * The Call twin of getSearchListRx, with the same query parameters in the same order.
     */
    @POST("/api/search")
    Call<BaseResponse<JsonElement>> getSearchList(@Header("Cookie") String xAuthHeader, @Query("v") int v,
                                                      @Query("conf_id") String platformFirbase,
                                                      @Query("sex_type") String sexType,
                                                      @Query("age_from") int ageFrom,
                                                      @Query("age_to") int ageTo,
                                                      @Query("limit") int limit,
                                                      @Query("offset") int offset,
                                                      @Query("online") int online);

    /**
     * Unlike the other calls, the reply is not wrapped in BaseResponse, so the whole body becomes
     * one JsonElement. The path keeps its trailing slash, giving /api/get/?conf_id=…&key=…, and a
     * null key drops the key parameter.
     */
    @GET("/api/get/")
    Call<JsonElement> getPooling(@Header("Cookie") String xAuthHeader,
                                 @Query("conf_id") String platformFirbase,
                                 @Query("key") String key);

    /**
     * The Single twin of getPooling, with the same unwrapped JsonElement reply.
     */
    @GET("/api/get/")
    Single<JsonElement> getPoolingRx(@Header("Cookie") String xAuthHeader,
                                 @Query("conf_id") String platformFirbase,
                                 @Query("key") String key);

    /**
     * Serializes VoteBody as the JSON body. The reply is raw JSON.
     */
    @POST("/api/vote")
    Call<BaseResponse<JsonElement>> vote(@Header("Cookie") String xAuthHeader,
                                         @Query("conf_id") String platformFirbase,
                                         @Body VoteBody voteBody);

    /**
     * lat and lng are Strings, so the caller controls their number formatting and a null drops
     * them. distance, skip_target, limit, offset and skip_hidden are ints and are always sent, for
     * example distance=50&skip_target=1.
     */
    @GET("/api/get-spot-light")
    Call<BaseResponse<JsonElement>> getListSpotLight(@Header("Cookie") String xAuthHeader,
                                                     @Query("conf_id") String platformFirbase,
                                                     @Query("distance") int distance,
                                                     @Query("lat") String lat,
                                                     @Query("lng") String lng,
                                                     @Query("skip_target") int skip_target,
                                                     @Query("limit") int limit,
                                                     @Query("offset") int offset,
                                                     @Query("skip_hidden") int skip_hidden);

    /**
     * distance is a boolean here, so Retrofit writes it as the text true or false, while
     * getListSpotLight sends an int under the same name. The explicit public modifier matches the
     * implicit one on the other interface methods.
     */
    @GET("/api/get-user-spot-light")
    public Call<BaseResponse<SpotLightResp>> getListSpotLightForUser(@Header("Cookie") String xAuthHeader,
                                                         @Query("conf_id") String platformFirbase,
                                                         @Query("user_id") String user_id,
                                                         @Query("distance") boolean distance,
                                                         @Query("lat") String lat,
                                                         @Query("lng") String lng);

    /**
     * Calls the same path as getListSpotLight but replaces distance, lat and lng with a sort
     * string. A null sort omits it, and the int paging and skip flags are always present.
     */
    @GET("/api/get-spot-light")
    Call<BaseResponse<JsonElement>> getListSpotLightByActivity(@Header("Cookie") String xAuthHeader,
                                                               @Query("conf_id") String platformFirbase,
                                                               @Query("sort") String sort,
                                                               @Query("skip_target") int skip_target,
                                                               @Query("limit") int limit,
                                                               @Query("offset") int offset,
                                                               @Query("skip_hidden") int skip_hidden);

    /**
     * Takes no user or paging input beyond the Cookie header. The reply is parsed into
     * SpotLightResp, the same model as getListSpotLightForUser.
     */
    @GET("/api/get-my-spot-light")
    Call<BaseResponse<SpotLightResp>> getListSpotLightMy(@Header("Cookie") String xAuthHeader,
                                                         @Query("conf_id") String platformFirbase);

    /**
     * The deletion parameters travel as a map body, so which keys the server needs is decided
     * entirely by the caller's map.
     */
    @POST("/api/delete-spot-light")
    Call<BaseResponse<JsonElement>> deleteSpotLight(@Header("Cookie") String xAuthHeader,
                                        @Query("conf_id") String platformFirbase,
                                        @Body HashMap<String, Object> deleteSpotLightParams);
    /**
     * Like deleteSpotLight, it posts a map body, but here the reply is parsed into a Meeting.
     */
    @POST("/api/add-spot-light")
    Call<BaseResponse<Meeting>> addSpotLight(@Header("Cookie") String xAuthHeader,
                                    @Query("conf_id") String platformFirbase,
                                    @Body HashMap<String, Object> addSpotLightParams);

    /**
     * Parses the reply into UserLoginSecret. No input beyond the Cookie header selects the user.
     */
    @GET("/api/get-bind-password")
    Call<BaseResponse<UserLoginSecret>> getUserLoginSecret(@Header("Cookie") String xAuthHeader,
                                               @Query("conf_id") String platformFirbase);

    /**
     * A POST with no body: the target goes in the user_id_to query parameter, and a null userIdTo
     * drops it, leaving a request with no target at all.
     */
    @POST("/api/block-user")
    Call<BaseResponse<JsonElement>> abuse(@Header("Cookie") String xAuthHeader,
                                          @Query("conf_id") String platformFirbase, @Query("user_id_to") String userIdTo);
    /**
     * The Single twin of abuse, with the same query-only request.
     */
    @POST("/api/block-user")
    Single<BaseResponse<JsonElement>> abuseRx(@Header("Cookie") String xAuthHeader,
                                          @Query("conf_id") String platformFirbase, @Query("user_id_to") String userIdTo);

    /**
     * Offered only as a Single. All four ints are always sent, so with_last_message and favorites
     * have to be given explicit values, such as 0 or 1, on every call.
     */
    @GET("/api/get-contacts")
    Single<BaseResponse<JsonElement>> getChatsRx(@Header("Cookie") String xAuthHeader,
                                                 @Query("conf_id") String platformFirbase,
                                                 @Query("limit") int limit,
                                                 @Query("offset") int offset,
                                                 @Query("with_last_message") int with_last_message,
                                                 @Query("favorites") int favorites);

    /**
     * Serializes CreateContactBody and parses the reply into a Contact.
     */
    @POST("/api/create-contact")
    Call<BaseResponse<Contact>> createContact(@Header("Cookie") String xAuthHeader,
                                              @Query("conf_id") String platformFirbase,
                                              @Body CreateContactBody contactBody);

    /**
     * The Single twin of createContact.
     */
    @POST("/api/create-contact")
    Single<BaseResponse<Contact>> createContactRx(@Header("Cookie") String xAuthHeader,
                                              @Query("conf_id") String platformFirbase,
                                              @Body CreateContactBody contactBody);

    /**
     * Posts SetFavoritesBody. The reply is raw JSON.
     */
    @POST("/api/favorite-contact")
    Call<BaseResponse<JsonElement>> changeFavoriteContact(@Header("Cookie") String xAuthHeader,
                                                          @Query("conf_id") String platformFirbase,
                                                          @Body SetFavoritesBody body);

    /**
     * The Single twin of changeFavoriteContact.
     */
    @POST("/api/favorite-contact")
    Single<BaseResponse<JsonElement>> changeFavoriteContactRx(@Header("Cookie") String xAuthHeader,
                                                              @Query("conf_id") String platformFirbase,
                                                              @Body SetFavoritesBody body);

    /**
     * Three declarations share this path: Call<Contact>, Single<Contact> and Call<JsonElement>.
     * The request is identical, and only the parsing and the async style differ.
     */
    @GET("/api/get-contact")
    Call<BaseResponse<Contact>> getContact(@Header("Cookie") String xAuthHeader,
                                           @Query("conf_id") String platformFirbase,
                                           @Query("user_id_to") String userIdTo);

    /**
     * The Single form of getContact, typed as Contact.
     */
    @GET("/api/get-contact")
    Single<BaseResponse<Contact>> getContactRx(@Header("Cookie") String xAuthHeader,
                                           @Query("conf_id") String platformFirbase,
                                           @Query("user_id_to") String userIdTo);

    /**
     * The raw-JSON form of getContact.
     */
    @GET("/api/get-contact")
    Call<BaseResponse<JsonElement>> getContactJson(@Header("Cookie") String xAuthHeader,
                                           @Query("conf_id") String platformFirbase,
                                           @Query("user_id_to") String userIdTo);


    /**
     * Calls the same path as getUserSelf plus user_id. Because a null userId makes Retrofit omit
     * that parameter, getUser(cookie, conf, null) sends exactly the same request as getUserSelf.
     */
    @GET("/api/get-user")
    Call<BaseResponse<UserData>> getUser(@Header("Cookie") String xAuthHeader,
                                         @Query("conf_id") String platformFirbase,
                                         @Query("user_id") String userId);

    /**
     * The Single twin of getUser.
     */
    @GET("/api/get-user")
    Single<BaseResponse<UserData>> getUserRx(@Header("Cookie") String xAuthHeader,
                                         @Query("conf_id") String platformFirbase,
                                         @Query("user_id") String userId);

    /**
     * Same request as getUser, with the reply kept as a JsonElement.
     */
    @GET("/api/get-user")
    Call<BaseResponse<JsonElement>> getUserJson(@Header("Cookie") String xAuthHeader,
                                         @Query("conf_id") String platformFirbase,
                                         @Query("user_id") String userId);

    /**
     * The target is user_id_to, and limit and offset are always present. The reply is raw JSON.
     */
    @GET("/api/get-messages")
    Single<BaseResponse<JsonElement>> getMessagesRx(@Header("Cookie") String xAuthHeader,
                                                    @Query("conf_id") String platformFirbase,
                                                    @Query("user_id_to") String userIdTo,
                                                    @Query("limit") int limit,
                                                    @Query("offset") int offset);

    /**
     * The Call twin of getMessagesRx.
     */
    @GET("/api/get-messages")
    Call<BaseResponse<JsonElement>> getMessages(@Header("Cookie") String xAuthHeader,
                                                @Query("conf_id") String platformFirbase,
                                                @Query("user_id_to") String userIdTo,
                                                @Query("limit") int limit,
                                                @Query("offset") int offset);

    /**
     * Adds a media_type string to the paged message query. A null mediaType omits the filter while
     * limit and offset remain.
     */
    @GET("/api/get-chat-media")
    Call<BaseResponse<JsonElement>> getChatMedia(@Header("Cookie") String xAuthHeader,
                                                 @Query("conf_id") String platformFirbase,
                                                 @Query("user_id_to") String userIdTo,
                                                 @Query("media_type") String mediaType,
                                                 @Query("limit") int limit,
                                                 @Query("offset") int offset);

    /**
     * The reply is parsed into a Message.
     */
    @POST("/api/send-message")
    Call<BaseResponse<Message>> sendMessage(@Header("Cookie") String xAuthHeader,
                                            @Query("conf_id") String platformFirbase,
                                            @Body SendMessageBody sendMessageBody);

    /**
     * Takes a map body and parses the reply into a Message. The Call twin follows.
     */
    @POST("/api/send-video-call")
    Single<BaseResponse<Message>> sendVideoCallRx(@Header("Cookie") String xAuthHeader,
                                                  @Query("conf_id") String platformFirbase,
                                                  @Body HashMap<String, Object> sendVideoCallBody);

    /**
     * The Call twin of sendVideoCallRx.
     */
    @POST("/api/send-video-call")
    Call<BaseResponse<Message>> sendVideoCall(@Header("Cookie") String xAuthHeader,
                                              @Query("conf_id") String platformFirbase,
                                              @Body HashMap<String, Object> sendVideoCallBody);

    /**
     * Three declarations post UpdateVideoCallBody to this path: Call<Message>, Single<JsonElement>
     * and Single<Message>. Pick by the parsing and async style needed, since the request is the
     * same.
     */
    @POST("/api/update-channel-params")
    Call<BaseResponse<Message>> updateChannelParams(@Header("Cookie") String token,
                                                    @Query("conf_id") String platformFirbase,
                                                    @Body UpdateVideoCallBody body);
    /**
     * The Single form of updateChannelParams that keeps the reply as raw JSON.
     */
    @POST("/api/update-channel-params")
    Single<BaseResponse<JsonElement>> updateChannelParamsRx(@Header("Cookie") String token,
                                                                @Query("conf_id") String platformFirbase,
                                                                @Body UpdateVideoCallBody body);
    /**
     * The Single form of updateChannelParams that parses the reply into a Message.
     */
    @POST("/api/update-channel-params")
    Single<BaseResponse<Message>> updateChannelParamsRxMsg(@Header("Cookie") String token,
                                                                @Query("conf_id") String platformFirbase,
                                                                @Body UpdateVideoCallBody body);

    /**
     * Posts a caller-built map. The reply is raw JSON.
     */
    @POST("/api/update-last-activity-contact")
    Call<BaseResponse<JsonElement>> updateLastActivityContact(@Header("Cookie") String xAuthHeader,
                                                          @Query("conf_id") String platformFirbase,
                                                          @Body HashMap<String, Object> body);

    /**
     * The Single twin of updateLastActivityContact.
     */
    @POST("/api/update-last-activity-contact")
    Single<BaseResponse<JsonElement>> updateLastActivityContactRx(@Header("Cookie") String xAuthHeader,
                                                              @Query("conf_id") String platformFirbase,
                                                              @Body HashMap<String, Object> body);

    /**
     * Posts a caller-built map body. The reply is raw JSON.
     */
    @POST("/api/do-view")
    Call<BaseResponse<JsonElement>> doView(@Header("Cookie") String xAuthHeader,
                                          @Query("conf_id") String platformFirbase, @Body HashMap<String, Object> body);


    /**
     * Carries a SendAudioBody, not file bytes. The multipart methods below are the only ones in
     * this interface that send file content.
     */
    @POST("/api/send-audio")
    Call<BaseResponse<Message>> sendAudioIdToChat(@Header("Cookie") String xAuthHeader,
                                                  @Query("conf_id") String platformFirbase,
                                                  @Body SendAudioBody sendMessageBody);

    /**
     * Serializes SendIceBreakerBody and parses the reply into a Message, like the other send
     * calls.
     */
    @POST("/api/send-icebreak")
    Call<BaseResponse<Message>> sendIceBreaker(@Header("Cookie") String xAuthHeader,
                                               @Query("conf_id") String platformFirbase,
                                               @Body SendIceBreakerBody sendIceBreakerBody);

    /**
     * Parses the reply into IceBreakers.
     */
    @GET("/api/get-icebreak-texts")
    Call<BaseResponse<IceBreakers>> getIcebreakTexts(@Header("Cookie") String xAuthHeader,
                                                     @Query("conf_id") String platformFirbase);


    /**
     * Like sendAudioIdToChat, it sends a model body rather than the image itself.
     */
    @POST("/api/send-photo")
    Call<BaseResponse<Message>> sendPhotoIdToChat(@Header("Cookie") String xAuthHeader,
                                                  @Query("conf_id") String platformFirbase,
                                                  @Body SendPhotoBody sendPhotoBody);

    @Multipart
    @POST
    Single<BaseResponse<JsonElement>> uploadPhotoToChatJsRx(@Header("Cookie") String xAuthHeader,
                                                    @Url String url,
                                                  @Part MultipartBody.Part photo,
                                                  @Query("album_id") String albumId,
                                                  @Query("conf_id") String platformFirbase);

    /**
     * Adds a hidden query string to uploadPhotoToChatJsRx. A null hidden drops it and makes the
     * request match the non-hidden form.
     */
    @Multipart
    @POST
    Single<BaseResponse<JsonElement>> uploadPhotoToChatJsHiddenRx(@Header("Cookie") String xAuthHeader,
                                                          @Url String url,
                                                          @Part MultipartBody.Part photo,
                                                          @Query("album_id") String albumId,
                                                          @Query("hidden") String hidden,
                                                          @Query("conf_id") String platformFirbase);

    /**
     * The Call twin of uploadPhotoToChatJsHiddenRx.
     */
    @Multipart
    @POST
    Call<BaseResponse<JsonElement>> uploadPhotoToChatJsHidden(@Header("Cookie") String xAuthHeader,
                                                      @Url String url,
                                                      @Part MultipartBody.Part photo,
                                                      @Query("album_id") String albumId,
                                                      @Query("hidden") String hidden,
                                                      @Query("conf_id") String platformFirbase);

    /**
     * The Call twin of uploadPhotoToChatJsRx.
     */
    @Multipart
    @POST
    Call<BaseResponse<JsonElement>> uploadPhotoToChatJs(@Header("Cookie") String xAuthHeader,
                                                    @Url String url,
                                                    @Part MultipartBody.Part photo,
                                                    @Query("album_id") String albumId,
                                                    @Query("conf_id") String platformFirbase);

    /**
     * Uses the same multipart shape as the photo uploads, with the part parameter named photo. The
     * reply is parsed into AudioUploadData.
     */
    @Multipart
    @POST
    Single<BaseResponse<AudioUploadData>> uploadAudioToChatRx(@Header("Cookie") String xAuthHeader,
                                                                  @Url String url,
                                                                  @Part MultipartBody.Part photo,
                                                                  @Query("album_id") String albumId,
                                                                  @Query("conf_id") String platformFirbase) ;

    /**
     * Same request as uploadPhotoToChatJs, with the reply parsed into UploadPhotoResp.
     */
    @Multipart
    @POST
    Call<BaseResponse<UploadPhotoResp>> uploadPhotoToChat(@Header("Cookie") String xAuthHeader,
                                          @Url String url,
                                          @Part MultipartBody.Part photo,
                                          @Query("album_id") String albumId,
                                          @Query("conf_id") String platformFirbase);


    /**
     * Like the chat uploads but with no album_id, so conf_id is the only query parameter.
     */
    @Multipart
    @POST
    Call<BaseResponse<JsonElement>> uploadPhotoJs(@Header("Cookie") String xAuthHeader,
                                                @Url String url,
                                                @Part MultipartBody.Part photo,
                                                @Query("conf_id") String platformFirbase);

    /**
     * Same request as uploadPhotoJs, with the reply parsed into UploadPhotoResp.
     */
    @Multipart
    @POST
    Call<BaseResponse<UploadPhotoResp>> uploadPhoto(@Header("Cookie") String xAuthHeader,
                                                  @Url String url,
                                                  @Part MultipartBody.Part photo,
                                                  @Query("conf_id") String platformFirbase);

    /**
     * Adds the hidden query to uploadPhotoJs. A null hidden falls back to the plain request.
     */
    @Multipart
    @POST
    Call<BaseResponse<JsonElement>> uploadPhotoHiddenJs(@Header("Cookie") String xAuthHeader,
                                          @Url String url,
                                          @Part MultipartBody.Part photo,
                                          @Query("hidden") String hidden,
                                          @Query("conf_id") String platformFirbase);


    /**
     * Same request as uploadPhotoHiddenJs, with the reply parsed into UploadPhotoResp.
     */
    @Multipart
    @POST
    Call<BaseResponse<UploadPhotoResp>> uploadPhotoHidden(@Header("Cookie") String xAuthHeader,
                                          @Url String url,
                                          @Part MultipartBody.Part photo,
                                          @Query("hidden") String hidden,
                                          @Query("conf_id") String platformFirbase);

    /**
     * Four methods post to bill-create-purchase and differ only in body class and reply parsing.
     * The two whose body is an OrderBody parse into SuccessOrderResp, and the two ConfirmOrderBody
     * ones keep raw JSON.
     */
    @POST("/api/bill-create-purchase")
    Single<BaseResponse<SuccessOrderResp>> createGiftOrderRx(@Header("Cookie") String xAuthHeader,
                                                         @Query("conf_id") String platformFirbase,
                                                         @Body GiftOrderBody giftOrderBody);

    /**
     * Posts GiftConfirmOrderBody to the shared purchase path. The reply stays raw.
     */
    @POST("/api/bill-create-purchase")
    Single<BaseResponse<JsonElement>> confirmGiftOrderRx(@Header("Cookie") String xAuthHeader,
                                                             @Query("conf_id") String platformFirbase,
                                                             @Body GiftConfirmOrderBody giftOrderBody);

    /**
     * Posts RouletteCallOrderBody and parses the reply into SuccessOrderResp, like
     * createGiftOrderRx.
     */
    @POST("/api/bill-create-purchase")
    Single<BaseResponse<SuccessOrderResp>> createRouletteCallOrderRx(@Header("Cookie") String xAuthHeader,
                                                             @Query("conf_id") String platformFirbase,
                                                             @Body RouletteCallOrderBody giftOrderBody);

    /**
     * Posts RouletteCallConfirmOrderBody. The reply stays raw.
     */
    @POST("/api/bill-create-purchase")
    Single<BaseResponse<JsonElement>> confirmRouletteCallOrderRx(@Header("Cookie") String xAuthHeader,
                                                            @Query("conf_id") String platformFirbase,
                                                            @Body RouletteCallConfirmOrderBody giftOrderBody);

    /**
     * A POST with no body, so the Cookie header and conf_id are its only inputs.
     */
    @POST("/api/verify-user")
    Call<BaseResponse<JsonElement>> verifyUser(@Header("Cookie") String xAuthHeader,
                                                              @Query("conf_id") String platformFirbase);

    /**
     * Paged with limit and offset always sent. The reply is raw JSON.
     */
    @GET("/api/get-stories")
    Call<BaseResponse<JsonElement>> getStories(@Header("Cookie") String xAuthHeader,
                                               @Query("conf_id") String platformFirbase,
                                               @Query("limit") int limit,
                                               @Query("offset") int offset);

    /**
     * Uses the raw Map reply type, so with Gson its numbers come back as Doubles, as with
     * getAppConfig.
     */
    @GET("/api/get-profile-config")
    Call<BaseResponse<Map>> getProfileConfig(@Header("Cookie") String xAuthHeader,
                                             @Query("conf_id") String platformFirbase);

    /**
     * Posts PaymentConfirmBody. The reply is raw JSON.
     */
    @POST("/api/approve-android-purchase")
    Call<BaseResponse<JsonElement>> paymentConfirm(@Header("Cookie") String xAuthHeader,
                                                     @Query("conf_id") String platformFirbase,
                                                     @Body PaymentConfirmBody shortUserParams);

    /**
     * With Call<Void>, Retrofit discards the response body, so the caller can judge the outcome
     * only from the HTTP status.
     */
    @POST("/api/client-event")
    Call<Void> sendEventToLocalServer(@Header("Cookie") String xAuthHeader,
                                                   @Query("conf_id") String platformFirbase,
                                                   @Body HashMap<String, Object> eventBody);

    /**
     * The only method here whose reply uses TabooResponse instead of BaseResponse. Its payload
     * type is Object, so parsing must match that wrapper's shape.
     */
    @POST("/api/delete-profile")
    Call<TabooResponse<Object>> deleteAccount(@Header("Cookie") String xAuthHeader,
                                              @Query("conf_id") String platformFirbase,
                                              @Body DeleteAccountBody deleteAccountBody);

    /**
     * Posts a DeleteData body. The reply is raw JSON.
     */
    @POST("/api/delete-my-data")
    Single<BaseResponse<JsonElement>> deleteMyDataRx(@Header("Cookie") String token,
                                              @Query("conf_id") String platformFirbase,
                                              @Body DeleteData deleteAccountBody);

    /**
     * The body map is HashMap<String, String>, so every value must already be a string. The reply
     * is an untyped Map<Object, Object>.
     */
    @POST("/api/set-avatar")
    Single<BaseResponse<Map<Object, Object>>> setAvatar(@Header("Cookie") String token,
                                                           @Query("conf_id") String platformFirbase,
                                                           @Body HashMap<String, String> body);

    /**
     * Posts a caller-built map to block-contact. The reply is raw JSON.
     */
    @POST("/api/block-contact")
    Call<BaseResponse<JsonElement>> deleteContact(@Header("Cookie") String token,
                                                  @Query("conf_id") String platformFirbase,
                                                  @Body HashMap<String, Object> body);


    /**
     * Offered only as a Single. The reply is parsed into AvatarsData.
     */
    @GET("/api/get-avatars")
    Single<BaseResponse<AvatarsData>> getAvatars(@Header("Cookie") String token,
                                                           @Query("conf_id") String platformFirbase);

    /**
     * Parses the reply into DataMasterConfig.
     */
    @GET("/api/get-master-config")
    Call<BaseResponse<DataMasterConfig>> getMasterConfig(@Header("Cookie") String token,
                                                         @Query("conf_id") String platformFirbase);

    /**
     * Posts PushRegBody. The reply is raw JSON.
     */
    @POST("/api/add-web-push")
    Call<BaseResponse<JsonElement>> sendPushToken(@Header("Cookie") String token,
                                                  @Query("conf_id") String platformFirbase,
                                                  @Body PushRegBody body);

    /**
     * A bodyless POST offered only as a Single. The Cookie header and conf_id are its only inputs.
     */
    @POST("/api/use-last-chance-vip")
    Single<BaseResponse<JsonElement>> useLastChanceVip(@Header("Cookie") String token,
                                                  @Query("conf_id") String platformFirbase);
}
