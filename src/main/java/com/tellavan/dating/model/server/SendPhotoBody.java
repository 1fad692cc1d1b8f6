package com.tellavan.dating.model.server;

import unnamed.LookupName;

/**
 * Names the photo by id for the recipient in user_id_to.
 */
public class SendPhotoBody {

    @LookupName("user_id_to")
    private String userIdTo;

    @LookupName("photo_id")
    private String photoId;


    public SendPhotoBody(String userIdTo, String photoId) {
        this.userIdTo = userIdTo;
        this.photoId = photoId;
    }
}
