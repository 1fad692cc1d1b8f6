/*
 * Request body pairing a recipient id (user_id_to) with a photo id (photo_id), both fixed at
 * construction.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class SendPhotoBody {

    @SerializedName("user_id_to")
    private String userIdTo;

    @SerializedName("photo_id")
    private String photoId;


    public SendPhotoBody(String userIdTo, String photoId) {
        this.userIdTo = userIdTo;
        this.photoId = photoId;
    }
}
