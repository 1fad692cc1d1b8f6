/*
 * Models a user photo that is read from JSON and passed as a Parcelable. getUrlAuto chooses
 * between the plain URL and getHiddenUrl from a hidden-photo status, whether the photo belongs to
 * the user viewing it, and whether that user is a man. getHiddenUrl may still return the plain
 * URL.
 */
package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

import unnamed.DateFormatter;
import com.google.gson.annotations.SerializedName;

public class Photo extends StringId {

    String url;
    /**
     * Flag string compared with "false" in getHiddenUrl; any other non-null value lets hiddenUrl
     * be used.
     */
    String hidden;
    @SerializedName("hidden_url")
    String hiddenUrl;
    @SerializedName("is_moderated")
    boolean isModerated;
    @SerializedName("is_avatar")
    boolean isAvatar;
    @SerializedName("is_live")
    boolean isLive;
    @SerializedName("video_url")
    String videoUrl;

    // Status 2, or the user's own photo when the user is not a man, gives the hidden url
    public String getUrlAuto(User user) {
        // Even on the hidden branch the plain url can come back, because getHiddenUrl falls back
        // to it.
        if (user.hiddenPhotoStatus == 2 || (user.isSelfUser() && !user.isMan())) {
            return getHiddenUrl();
        } else {
            return url;
        }
    }

    // Status 2, or the user's own photo when the user is not a man, gives the hidden url
    public String getUrlAuto(int hiddenPhotoStatus, boolean isSelfUser, boolean isMan) {
        if (hiddenPhotoStatus == 2 || (isSelfUser && !isMan)) {
            return getHiddenUrl();
        } else {
            return url;
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * Falls back to url when hiddenUrl is null or hidden is "false". Example: with hidden "true"
     * and hiddenUrl set, hiddenUrl is returned. equals is called on hidden, so hidden must be
     * non-null whenever hiddenUrl is set.
     */
    public String getHiddenUrl() {
        if (hiddenUrl == null || hidden.equals("false")) {
            return url;
        } else {
            return hiddenUrl;
        }
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isModerated() {
        return isModerated;
    }

    public boolean isAvatar() {
        return isAvatar;
    }

    /**
     * Builds a photo from a URL alone. The id is "-" followed by the current date formatted with
     * DateFormatter.defaultFormat, and the photo is flagged moderated and avatar.
     */
    public Photo(String url) {
        this.id = "-" + DateFormatter.format(new Date(), DateFormatter.defaultFormat);
        this.url = url;
        this.isModerated = true;
        this.isAvatar = true;
    }

    public Photo() {
    }

    @Override
    public String toString() {
        return "\nid = " + id + ", is_moderated - " + isModerated + ", url = " + url + " hidden_url = " + hiddenUrl + " isLive = " + isLive + " videoUrl = " + videoUrl;
    }

    /**
     * Reads in the order writeToParcel writes, after StringId's state. Each boolean travels as one
     * byte, and any nonzero byte reads as true.
     */
    public Photo(Parcel in) {
        super(in);
        url = in.readString();
        hidden = in.readString();
        hiddenUrl = in.readString();
        isModerated = in.readByte() != 0;
        isAvatar = in.readByte() != 0;
        isLive = in.readByte() != 0;
        videoUrl = in.readString();
    }

    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(url);
        parcel.writeString(hidden);
        parcel.writeString(hiddenUrl);
        parcel.writeByte((byte) (isModerated ? 1 : 0));
        parcel.writeByte((byte) (isAvatar ? 1 : 0));
        parcel.writeByte((byte) (isLive ? 1 : 0));
        parcel.writeString(videoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Covers the superclass state and every field; hashCode hashes the same set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        Photo photo = (Photo) o;
        return isModerated == photo.isModerated && isAvatar == photo.isAvatar && isLive == photo.isLive && Objects.equals(url, photo.url) && Objects.equals(hidden, photo.hidden) && Objects.equals(hiddenUrl, photo.hiddenUrl) && Objects.equals(videoUrl, photo.videoUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), url, hidden, hiddenUrl, isModerated, isAvatar, isLive, videoUrl);
    }
}
