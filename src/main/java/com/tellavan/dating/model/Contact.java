/*
 * Extends the shared profile with conversation data: the partner's id, unread and message counts,
 * the last message, a nested user_to contact, compatibility figures and an update time. Instances
 * come from Gson, from a Parcel, from a set of string values, or from the current User to
 * represent that user. The update time is kept both as text and as a cached millisecond value;
 * initUpdatedLong fills the number, and only the string constructor calls it on its own. Parcel
 * data holds the CommonUser fields first, then these fields in a fixed order that both directions
 * must share.
 */
package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.AppCache;
import unnamed.AppUtils2;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

public class Contact extends CommonUser implements Parcelable {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("photo_url")
    private String photoUrl;
    @SerializedName("photo_small_url")
    private String photoSmallUrl;
    @SerializedName("photo_square_url")
    private String photoSquareUrl;
    @SerializedName("new_messages")
    private int newMessages;
    @SerializedName("new_visit")
    private String newVisit;
    /**
     * Text timestamp; updatedLong holds its parsed form.
     */
    private String updated;
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("messages_out")
    private int messagesOut;
    @SerializedName("messages_in")
    private int messagesIn;
    @SerializedName("expiration_ts")
    private String expirationTs;
    @SerializedName("compatibility_biorhythm")
    private int compatibilityBiorhythm;
    @SerializedName("compatibility_emotional")
    private int compatibilityEmotional;
    @SerializedName("compatibility_intelligent")
    private int compatibilityIntelligent;
    @SerializedName("compatibility_sing")
    private int compatibilitySing;
    private String compatibility;
    @SerializedName("last_message")
    private Message lastMessage;
    /**
     * Nested contact for the other side; it is parcelled recursively and handed out through
     * getUserTo.
     */
    @SerializedName("user_to")
    private Contact userTo;
    @SerializedName("user_id_to")
    private String userIdTo;

    /**
     * Derived from updated by initUpdatedLong; stays 0 until something sets it.
     */
    private long updatedLong;
    /**
     * Set to true only by the constructor that copies the current User.
     */
    private boolean isFromUser;

    public Contact() {
    }

    /**
     * Reads in the same order writeToParcel writes; the nested Message and Contact are read with
     * their own class loaders.
     */
    public Contact(Parcel in) {
        super(in);

        userId = in.readString();
        photoUrl = in.readString();
        photoSmallUrl = in.readString();
        photoSquareUrl = in.readString();
        newMessages = in.readInt();
        newVisit = in.readString();
        updated = in.readString();
        isPaid = in.readByte() != 0;
        messagesOut = in.readInt();
        messagesIn = in.readInt();
        expirationTs = in.readString();
        compatibilityBiorhythm = in.readInt();
        compatibilityEmotional = in.readInt();
        compatibilityIntelligent = in.readInt();
        compatibilitySing = in.readInt();
        compatibility = in.readString();
        lastMessage = in.readParcelable(Message.class.getClassLoader());
        userTo = in.readParcelable(Contact.class.getClassLoader());
        userIdTo = in.readString();
        updatedLong = in.readLong();
        isFromUser = in.readByte() != 0;
    }

    /**
     * Builds a contact from plain strings. Integer.parseInt throws on null or non-numeric counts,
     * and Boolean.parseBoolean gives false for anything other than "true" in any letter case.
     */
    public Contact(String userId, String hiddenPhotoStatusStr, String lastMessageStr, String userIdTo, String updated,
                   String newMessagesStr, String onlineStr, String name, String gender, String age,
                   String photoNewStr, String isVipStr, String paidTillTs) {
        this.userId = userId;
        this.hiddenPhotoStatus = Integer.parseInt(hiddenPhotoStatusStr);
        Message msg = AppCache.gson.fromJson(Message.class, lastMessageStr);
        // An unparsable or missing last message becomes an empty Message, so this path never
        // leaves lastMessage null.
        if (msg == null) msg = new Message();
        lastMessage = msg;
        this.userIdTo = userIdTo;
        this.updated = updated;
        newMessages = Integer.parseInt(newMessagesStr);
        this.online = Boolean.parseBoolean(onlineStr);
        this.name = name;
        this.gender = gender;
        this.age = age;
        this.photoNew = AppCache.gson.fromJson(JsonElement.class, photoNewStr);
        this.isVip = Boolean.parseBoolean(isVipStr);
        this.paidTillTs = paidTillTs;
        // Parses the updated text so getUpdatedLong is ready without a separate call.
        initUpdatedLong();
    }

    /**
     * Copies the user's whole profile through the superclass and uses the user's id as userId;
     * photoSmallUrl stays null.
     */
    public Contact(User currentUser) {
        super(currentUser.id, currentUser.name, currentUser.gender, currentUser.age,
                currentUser.about, currentUser.photoNew, currentUser.hiddenPhotoStatus,
                currentUser.isVip, currentUser.isVerified, currentUser.systemLanguage,
                currentUser.paidTillTs, currentUser.isUseAudio, currentUser.videocallPermissionStatusIn,
                currentUser.videocallPermissionStatusOut, currentUser.isUseVideoCall,
                currentUser.online, currentUser.level, currentUser.isFavorite, currentUser.giftsAvailable,
                currentUser.isVideoCallDialogEnabled);

        userId = currentUser.id;
        photoUrl = currentUser.getAvatarUrlBase();
        photoSquareUrl = currentUser.getAvatarFixed();
        isFromUser = true;
    }

    /**
     * Must be called again whenever updated changes, since updatedLong is not kept in step on its
     * own.
     */
    public void initUpdatedLong() {
        updatedLong = AppUtils2.parseUtcTimestamp(updated);
    }

    /**
     * Turns the last message into a JSON string through the shared Gson wrapper.
     */
    private String getLastMessageToDBString() {
        return AppCache.gson.toJsonString(lastMessage);
    }

    /**
     * Creates an empty Message on first access so callers never see null.
     */
    public Message getLastMessage() {
        if (lastMessage == null) {
            lastMessage = new Message();
        }
        return lastMessage;
    }

    /**
     * Returns "" when there is no message and initializes the message once before its first text
     * read.
     */
    public String getLastMessageText() {
        if (lastMessage == null) return "";
        if (lastMessage.isInited()) return lastMessage.getMessageText();

        lastMessage.init();
        return lastMessage.getMessageText();
    }

    public int getNewMessages() {
        return newMessages;
    }

    public void setNewMessages(int newMessages) {
        this.newMessages = newMessages;
    }

    public String getUserIdTo() {
        return userIdTo;
    }

    public String getUserID() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getUpdatedLong() {
        return updatedLong;
    }

    public String getUpdated() {
        return updated;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Requires userTo to be set. On each call it overwrites the nested contact's userId with
     * userIdTo and its hidden-photo status with this contact's, so the returned object carries
     * this conversation's values.
     */
    public Contact getUserTo() {
        userTo.userId = userIdTo;
        userTo.hiddenPhotoStatus = hiddenPhotoStatus;
        return userTo;
    }

    public boolean isFromUser() {
        return isFromUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes after the CommonUser fields; the order must match the Parcel constructor.
        super.writeToParcel(dest, flags);

        dest.writeString(userId);
        dest.writeString(photoUrl);
        dest.writeString(photoSmallUrl);
        dest.writeString(photoSquareUrl);
        dest.writeInt(newMessages);
        dest.writeString(newVisit);
        dest.writeString(updated);
        dest.writeByte((byte) (isPaid ? 1 : 0));
        dest.writeInt(messagesOut);
        dest.writeInt(messagesIn);
        dest.writeString(expirationTs);
        dest.writeInt(compatibilityBiorhythm);
        dest.writeInt(compatibilityEmotional);
        dest.writeInt(compatibilityIntelligent);
        dest.writeInt(compatibilitySing);
        dest.writeString(compatibility);
        dest.writeParcelable(lastMessage, flags);
        dest.writeParcelable(userTo, flags);
        dest.writeString(userIdTo);
        dest.writeLong(updatedLong);
        dest.writeByte((byte) (isFromUser ? 1 : 0));
    }

    /**
     * Rebuilds contacts through the Parcel constructor, including nested userTo contacts.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    /**
     * Gives the same result as the inherited method.
     */
    @Override
    public boolean isOnline() {
        return online;
    }

    @Override
    public String toString() {
        // Starts with a line break so lists of contacts print one per line.
        return "\nContact{" + "userId='" + userId + "'" + "name='" + name + '\'' + ", photoUrl='" + photoUrl + '\'' + ", newMessages=" + newMessages + ", online=" + online + ", isPaid=" + isPaid + ", isFavorite=" + isFavorite + ", expirationTs='" + expirationTs + '\'' + ", lastMessage=" + lastMessage + ", userIdTo='" + userIdTo + '\'' + ", updatedLong=" + updatedLong + '}';
    }

    /**
     * Requires the same runtime class and superclass equality, then compares almost every field,
     * including the nested message and userTo, but not isFromUser.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        Contact contact = (Contact) obj;
        return newMessages == contact.newMessages && online == contact.online && isPaid == contact.isPaid && Objects.equals(isFavorite, contact.isFavorite) && messagesOut == contact.messagesOut && messagesIn == contact.messagesIn && compatibilityBiorhythm == contact.compatibilityBiorhythm && compatibilityEmotional == contact.compatibilityEmotional && compatibilityIntelligent == contact.compatibilityIntelligent && compatibilitySing == contact.compatibilitySing && updatedLong == contact.updatedLong && Objects.equals(userId, contact.userId) && Objects.equals(photoUrl, contact.photoUrl) && Objects.equals(photoSmallUrl, contact.photoSmallUrl) && Objects.equals(photoSquareUrl, contact.photoSquareUrl) && Objects.equals(newVisit, contact.newVisit) && Objects.equals(updated, contact.updated) && Objects.equals(expirationTs, contact.expirationTs) && Objects.equals(compatibility, contact.compatibility) && Objects.equals(lastMessage, contact.lastMessage) && Objects.equals(userTo, contact.userTo) && Objects.equals(userIdTo, contact.userIdTo);
    }

    /**
     * Hashes the superclass hash plus the fields compared in equals, so contacts that compare
     * equal give the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), userId, photoUrl, photoSmallUrl, photoSquareUrl, newMessages, newVisit, updated, online, isPaid, isFavorite, messagesOut, messagesIn, expirationTs, compatibilityBiorhythm, compatibilityEmotional, compatibilityIntelligent, compatibilitySing, compatibility, lastMessage, userTo, userIdTo, updatedLong);
    }
}
