/*
 * Upload response pairing a User with the uploaded Photo, from which it derives the photo id and
 * URL.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.User;

public class UploadPhotoResp {

    private User user;
    private Photo photo;

    public String getPhotoId() {
        return photo == null ? "" : photo.getId();
    }

    public User getUser() {
        return user;
    }

    public String getPhotoUrlPattern() {
        // The URL needs the user's hidden status and its isSelfUser and isMan flags, so a missing
        // user or photo gives null, unlike getPhotoId, which gives an empty string.
        if(photo == null || user == null)
            return null;

        return photo.getUrlAuto(user
                .getHiddenStatus(), user.isSelfUser(), user.isMan());
    }

    @Override
    public String toString() {
        return "UploadPhotoResp{" +
                "user=" + user +
                ", photo=" + photo +
                '}';
    }
}
