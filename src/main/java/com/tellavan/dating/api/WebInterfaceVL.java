/*
 * Declares a smaller Retrofit contract with two calls, each sending the Cookie header and conf_id:
 * a paged availability query with the same shape as the one in WebInterface, and a POST to
 * send-cross-video-call whose HashMap body is serialized by the converter.
 */
package com.tellavan.dating.api;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WebInterfaceVL {
    /**
     * Interface fields are implicitly public static final, so these string keys are compile-time
     * constants that callers can use directly.
     */
    String USER_ID_TO = "user_id_to";
    String FROM_ID = "from_id";
    String FROM_NAME = "from_name";
    String FROM_AGE = "from_age";
    String FROM_AVATAR_URL = "from_avatar_url";
    String FROM_PLATFORM = "from_platform";
    String PLATFORM_TABOO2 = "taboo2";


    @GET("/api/get-available-for-calls")
    Single<BaseResponse<JsonElement>> getAvailableForCallsRx(@Header("Cookie") String xAuthHeader, @Query("conf_id") String platformFirbase,
                                                             @Query("limit") int limit, @Query("offset") int offset);


    @POST("/api/send-cross-video-call")
    Single<BaseResponse<JsonElement>> sendCrossVideoCallRx(@Header("Cookie") String xAuthHeader,
                                                 @Query("conf_id") String platformFirbase,
                                                 @Body HashMap<String, Object> sendVideoCallBody);

}
