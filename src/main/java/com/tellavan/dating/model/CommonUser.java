/*
 * Holds the profile fields shared by user models, filled by Gson through the serialized names, by
 * the full constructor, or rebuilt from a Parcel. The about and photoNew payloads stay as raw JSON
 * trees and are converted on each call into Photo, AboutElement, AboutTestAllQuestions or Map, so
 * every accessor re-parses them. Several checks also read shared state: the current user and a
 * pause-expiry preference from AppCache, and the system clock. Parcel writing and reading must
 * list fields in the same order, and subclasses append their own fields after calling the super
 * methods.
 */
package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellavan.dating.model.questions.AboutTestAllQuestions;
import com.tellavan.dating.model.server.AboutElement;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import unnamed.AppCache;
import unnamed.AppUtils2;
import com.google.gson.annotations.SerializedName;
import unnamed.NumberParser;
import com.tellavan.dating.config.PhotoSize;
import unnamed.Prefs;
import com.google.gson.JsonElement;

/**
 * Abstract base that adds profile data on top of the id kept by StringId; concrete models such as
 * Contact supply the Parcelable CREATOR.
 */
public abstract class CommonUser extends StringId implements Parcelable {
    protected String name;
    /**
     * Applies when the no-argument constructor is used and nothing overwrites it; isMan does not
     * treat "U" as male.
     */
    protected String gender = "U";
    /**
     * Kept as text as received; getAge turns it into a number through NumberParser.
     */
    protected String age;
    @SerializedName("about")
    protected JsonElement about;
    @SerializedName("photo_new")
    protected JsonElement photoNew;
    @SerializedName("hidden_photo_status")
    protected int hiddenPhotoStatus;
    @SerializedName("is_vip")
    protected boolean isVip;
    @SerializedName("is_verified")
    protected boolean isVerified;
    @SerializedName("system_language")
    protected String systemLanguage;
    @SerializedName("paid_till_ts")
    protected String paidTillTs;
    @SerializedName("use_audio")
    protected boolean isUseAudio;
    @SerializedName("videocall_permission_status_in")
    protected int videocallPermissionStatusIn = -1;
    @SerializedName("videocall_permission_status_out")
    protected int videocallPermissionStatusOut = -1;
    @SerializedName("use_video_call")
    protected boolean isUseVideoCall;
    @SerializedName("online")
    protected boolean online;
    @SerializedName("level")
    protected int level;
    @SerializedName("is_favorite")
    protected String isFavorite;
    @SerializedName("gifts_available")
    protected boolean giftsAvailable;
    @SerializedName("videocall_dialogs")
    protected boolean isVideoCallDialogEnabled;

    /**
     * Copies every field as given, without conversion; Contact(User) uses it to clone a user's
     * profile.
     */
    public CommonUser(String id, String name, String gender, String age, JsonElement about, JsonElement photoNew, int hiddenPhotoStatus, boolean isVip, boolean isVerified, String systemLanguage, String paidTillTs, boolean isUseAudio, int videocall_permission_status_in, int videocall_permission_status_out, boolean isUseVideoCall, boolean online, int level, String isFavorite, boolean giftsAvailable, boolean isVideoCallDialogEnabled) {
        super(id);

        this.name = name;
        this.gender = gender;
        this.age = age;
        this.about = about;
        this.photoNew = photoNew;
        this.hiddenPhotoStatus = hiddenPhotoStatus;
        this.isVip = isVip;
        this.isVerified = isVerified;
        this.systemLanguage = systemLanguage;
        this.paidTillTs = paidTillTs;
        this.isUseAudio = isUseAudio;
        videocallPermissionStatusIn = videocall_permission_status_in;
        videocallPermissionStatusOut = videocall_permission_status_out;
        this.isUseVideoCall = isUseVideoCall;
        this.online = online;
        this.level = level;
        this.isFavorite = isFavorite;
        this.giftsAvailable = giftsAvailable;
        this.isVideoCallDialogEnabled = isVideoCallDialogEnabled;
    }

    /**
     * Leaves the field defaults above in place, such as gender "U" and both videocall statuses at
     * -1.
     */
    public CommonUser() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, after StringId reads its part; booleans
     * travel as bytes where nonzero means true.
     */
    public CommonUser(Parcel in) {
        super(in);

        name = in.readString();
        gender = in.readString();
        age = in.readString();
        // The JSON trees travel as strings and are parsed back into JsonElement here.
        about = AppCache.gson.fromJson(JsonElement.class, in.readString());
        photoNew = AppCache.gson.fromJson(JsonElement.class, in.readString());
        hiddenPhotoStatus = in.readInt();
        isVip = in.readByte() != 0;
        isVerified = in.readByte() != 0;
        systemLanguage = in.readString();
        paidTillTs = in.readString();
        isUseAudio = in.readByte() != 0;
        videocallPermissionStatusIn = in.readInt();
        videocallPermissionStatusOut = in.readInt();
        isUseVideoCall = in.readByte() != 0;
        online = in.readByte() != 0;
        level = in.readInt();
        isFavorite = in.readString();
        giftsAvailable = in.readByte() != 0;
        isVideoCallDialogEnabled = in.readByte() != 0;
    }

    public String getGender() {
        return gender;
    }

    public boolean isMan() {
        // an unknown gender counts as male
        return gender == null || gender.equals("M");
    }

    public int getAge() {
        return NumberParser.parseInt(0, age);
    }

    /**
     * With no paid-till timestamp the server flag decides; otherwise only the timestamp counts, so
     * the flag is ignored.
     */
    public boolean isVip() {
        if (paidTillTs == null) {
            return isVip;
        } else {
            long subExpireTs = AppUtils2.parseUtcTimestamp(paidTillTs);

            // Example: a paid-till moment one hour ahead gives not expired, so VIP; a moment equal
            // to now is still not expired because the comparison is strict.
            boolean isExpired = System.currentTimeMillis() > subExpireTs;
            return !isExpired;
        }
    }

    /**
     * True only when a non-negative pause expiry is stored and both it and the paid-till moment
     * lie in the past. Example: preference "1000", current time 2000 and an earlier paid-till time
     * give true; a missing or non-numeric preference becomes -1 and gives false.
     */
    public boolean checkIsSubsOnPauseOrHold() {
        long pauseExpiryTimePref;
        // Locks the shared cache instance so this read does not interleave with other code that
        // synchronizes on the same object.
        synchronized (AppCache.instance) {
            String pauseExpiryTime = AppCache.instance.getStringOrDefault("pause_expiry_time", "-1");
            try {
                pauseExpiryTimePref = Long.parseLong(pauseExpiryTime);
            } catch (NumberFormatException e) {
                pauseExpiryTimePref = -1L;
            }
        }
        long currentTime = System.currentTimeMillis();
        String paidTillTs = this.paidTillTs;

        if (pauseExpiryTimePref < 0)
            return false;
        else
            return currentTime > pauseExpiryTimePref && System.currentTimeMillis() > AppUtils2.parseUtcTimestamp(paidTillTs);
    }

    public boolean isVerified() {
        return isVerified;
    }

    /**
     * Passes the base URL from getAvatarUrlBase, which is null when there is no photo, to
     * PhotoSize to build the sized URL.
     */
    public String getAvatar(PhotoSize size) {
        return PhotoSize.getPhotoUrl(getAvatarUrlBase(), size);
    }

    /**
     * Square 150 size avatar; getCardAvatar below uses the 500 by 888 size.
     */
    public String getAvatarFixed() {
        return getAvatar(PhotoSize.PHOTO_SIZE_150SQ);
    }

    public String getCardAvatar() {
        return getAvatar(PhotoSize.PHOTO_SIZE_500_888);
    }

    public int getVideocallPermissionStatusIn() {
        return videocallPermissionStatusIn;
    }

    public int getVideocallPermissionStatusOut() {
        return videocallPermissionStatusOut;
    }

    public boolean isUseAudio() {
        return isUseAudio;
    }

    public boolean isUseVideoCall() {
        return isUseVideoCall;
    }

    public boolean isVideoCallDialogEnabled() {
        return isVideoCallDialogEnabled;
    }

    public boolean isFavorite() {
        if (isFavorite == null) return false;
        return isFavorite.equals("true") || isFavorite.equals("1");
    }

    public boolean isGiftsAvailable() {
        return giftsAvailable;
    }

    public boolean isOnline() {
        return online;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Takes the first two characters and upper-cases them with the device locale, so "en_US" gives
     * "EN", a one-letter value is upper-cased whole and null gives "".
     */
    public String getLocaleData() {
        if (systemLanguage == null) return "";
        String lang = systemLanguage.length() >= 2 ? systemLanguage.substring(0, 2) : systemLanguage;
        return lang.toUpperCase(Locale.getDefault());
    }

    /**
     * Returns null when about cannot be converted into a Map.
     */
    public Map getAbout() {
        try {
            return AppCache.gson.fromJson(about, Map.class);
        } catch (Exception e) {
            // about is not a map
        }
        return null;
    }

    public AboutTestAllQuestions getAnsweredQuestions() {
        return Prefs.convert(about, AboutTestAllQuestions.class);
    }

    /**
     * The Photo picks the URL from the hidden-photo status, whether the viewer is this user and
     * the gender.
     */
    public String getAvatarUrlBase() {
        Photo photo = Prefs.convert(photoNew, Photo.class);
        if (photo == null)
            return null;
        return photo.getUrlAuto(hiddenPhotoStatus, isSelfUser(), isMan());
    }

    /**
     * False when no current user is cached; otherwise compares ids with null-tolerant equality.
     */
    public boolean isSelfUser() {
        StringId currentUser = AppCache.instance.getCurrentUser();

        if (currentUser == null) return false;

        return Objects.equals(getId(), currentUser.getId());
    }

    /**
     * With no convertible photo the avatar counts as moderated.
     */
    public boolean isAvatarModerated() {
        Photo photo = Prefs.convert(photoNew, Photo.class);
        if (photo == null) return true;
        return photo.isModerated;
    }

    /**
     * Falls back to the id of a freshly built Photo when photoNew cannot be converted.
     */
    public String getPhotoAvatarId() {
        Photo p = Prefs.convert(photoNew, Photo.class);
        if (p == null) return new Photo().getId();
        return p.getId();
    }

    public boolean isMainPhotoAvatar() {
        Photo photo = Prefs.convert(photoNew, Photo.class);
        if (photo == null) return false;
        return photo.isAvatar;
    }

    public int getHiddenStatus() {
        return hiddenPhotoStatus;
    }

    /**
     * Empty string, -1 and false below are the fallbacks when about cannot be read as an
     * AboutElement.
     */
    public String getHeightText() {
        AboutElement aboutElement = Prefs.convert(about, AboutElement.class);
        if (aboutElement == null) return "";
        else
            return aboutElement.getText();
    }

    public boolean isAboutMastersAnswersExists() {
        AboutElement aboutElement = Prefs.convert(about, AboutElement.class);

        if (aboutElement == null)
            return false;
        else {
            return aboutElement.getYouInAnswer() != null;
        }
    }

    public int getHeightId() {
        AboutElement aboutElement = Prefs.convert(about, AboutElement.class);
        if (aboutElement == null) return -1;
        else
            return aboutElement.getHeightId();
    }

    /**
     * Never returns null, so callers can use the result directly in text.
     */
    public String getName() {
        if (name == null) return "";
        return name;
    }

    /**
     * Returns false at this level.
     */
    public boolean isStar() {
        return false;
    }

    @Override
    public String toString() {
        // Leaves out the id, isVerified and systemLanguage.
        return "CommonUser{" + "name='" + name + '\'' + ", gender='" + gender + '\'' + ", age='" + age + '\'' + ", about=" + about + ", photoNew=" + photoNew + ", hiddenPhotoStatus=" + hiddenPhotoStatus + ", isVip=" + isVip + ", paidTillTs='" + paidTillTs + '\'' + ", isUseAudio=" + isUseAudio + ", videocallPermissionStatusIn=" + videocallPermissionStatusIn + ", videocallPermissionStatusOut=" + videocallPermissionStatusOut + ", isUseVideoCall=" + isUseVideoCall + ", online=" + online + ", level=" + level + ", isFavorite='" + isFavorite + '\'' + ", giftsAvailable=" + giftsAvailable + ", isVideoCallDialogEnabled=" + isVideoCallDialogEnabled + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // StringId writes its part first; the field order below must mirror the Parcel
        // constructor, or every later field is read into the wrong place.
        super.writeToParcel(dest, flags);

        dest.writeString(name);
        dest.writeString(gender);
        dest.writeString(age);
        // The JSON trees are written as JSON text, which the Parcel constructor parses back.
        dest.writeString(AppCache.gson.toJson(about));
        dest.writeString(AppCache.gson.toJson(photoNew));
        dest.writeInt(hiddenPhotoStatus);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (isVerified ? 1 : 0));
        dest.writeString(systemLanguage);
        dest.writeString(paidTillTs);
        dest.writeByte((byte) (isUseAudio ? 1 : 0));
        dest.writeInt(videocallPermissionStatusIn);
        dest.writeInt(videocallPermissionStatusOut);
        dest.writeByte((byte) (isUseVideoCall ? 1 : 0));
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeInt(level);
        dest.writeString(isFavorite);
        dest.writeByte((byte) (giftsAvailable ? 1 : 0));
        dest.writeByte((byte) (isVideoCallDialogEnabled ? 1 : 0));
    }

    public void setHiddenPhotoStatus(int hiddenPhotoStatus) {
        this.hiddenPhotoStatus = hiddenPhotoStatus;
    }

    public void setVideocallPermissionStatusIn(int videocallPermissionStatusIn) {
        this.videocallPermissionStatusIn = videocallPermissionStatusIn;
    }

    public void setVideocallPermissionStatusOut(int videocallPermissionStatusOut) {
        this.videocallPermissionStatusOut = videocallPermissionStatusOut;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setVideoCallDialogEnabled(boolean videoCallDialogEnabled) {
        this.isVideoCallDialogEnabled = videoCallDialogEnabled;
    }

    /**
     * Stored as text so isFavorite() reads it back through the "true" check.
     */
    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite ? "true" : "false";
    }

    public void setGiftsAvailable(boolean giftsAvailable) {
        this.giftsAvailable = giftsAvailable;
    }

    public String getPaidTillTs() {
        return paidTillTs;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSystemLanguage() {
        return systemLanguage;
    }

    public static final String PIXEL_TAG = "pixelTag";
}
