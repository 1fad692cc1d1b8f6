/*
 * Extends the common user profile with photo lists, location, search settings, vote state, credits
 * and payment flags, and carries them through Parcels and JSON. Photos live as raw JSON trees in
 * two fields, approved and on moderation. Each read parses them into Photos, and each edit
 * rebuilds the tree, so the JSON fields stay the only stored copy. getPhotos joins the two lists,
 * approved first, and deletePhoto counts indexes in that same order.
 */
package com.tellavan.dating.model;

import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Objects;

import unnamed.AppCache;
import unnamed.AppUtils4;
import unnamed.JsonConverter;
import com.google.gson.annotations.SerializedName;
import com.tellavan.dating.config.PhotoSize;
import unnamed.Prefs;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

public class User extends CommonUser implements UserOnCorrectInterface, Parcelable {

    @SerializedName("user_search")
    protected UserSearch search;

    /**
     * Approved photos as received; when Prefs.parse gives null for this value, readers treat it as
     * an empty list.
     */
    @SerializedName("photos_new")
    protected JsonElement photosNew;

    @SerializedName("photos_moderation_new")
    protected JsonElement photosModerationNew;

    @SerializedName("lat")
    protected double locationLatitude;
    @SerializedName("lng")
    protected double locationLongitude;
    /**
     * Display text supplied through setCalculatedDistance; this class does not compute it from the
     * coordinates.
     */
    protected String calculatedDistance = "";

    /**
     * Raw vote value that may be a boolean or a string, so it is kept as a JsonElement and read
     * through isLiked and isVoted.
     */
    @SerializedName("voted")
    private JsonElement isLiked;
    @SerializedName("credits")
    private double credits;
    // 0 means never paid, so the promo is available
    @SerializedName("pm_ever")
    private int paidMoneyEver;
    /**
     * Status code; isInWhiteList treats only the value 1 as white-listed.
     */
    @SerializedName("c_status")
    private int cStatus;

    /**
     * Fields must be read after super's, in exactly the order writeToParcel writes them. JsonElement
     * fields travel as JSON strings.
     */
    public User(Parcel in) {
        super(in);
        JsonConverter converter = AppCache.gson;
        photosNew = converter.fromJson(JsonElement.class, in.readString());
        locationLatitude = in.readDouble();
        locationLongitude = in.readDouble();
        // May come back null; getSearch substitutes a default UserSearch for readers.
        search = in.readParcelable(UserSearch.class.getClassLoader());
        calculatedDistance = in.readString();
        isLiked = converter.fromJson(JsonElement.class, in.readString());
        credits = in.readDouble();
        paidMoneyEver = in.readInt();
        cStatus = in.readInt();
        photosModerationNew = converter.fromJson(JsonElement.class, in.readString());

    }

    public User() {
    }

    //Adds the photo locally and makes it the avatar if there was none
    public void addPhoto(String photoUrl) {
        Photo newPhoto = new Photo(photoUrl);
        Photos localPhotos = getModeratedPhotos();

        // Checked over both lists and before photosNew is replaced, so a user who already has
        // photos on moderation does not get the new photo as avatar.
        boolean isFirstPhoto = getPhotos().isEmpty();

        localPhotos.add(newPhoto);

        Type photosType = new TypeToken<Photos>(){}.getType();
        JsonConverter converter = AppCache.gson;
        // The field holds a raw JsonElement, so the list is turned into JSON and parsed back rather
        // than stored directly.
        photosNew = converter.fromJson(JsonElement.class, converter.toJsonOfType(localPhotos, photosType));

        // getAvatarUrlBase here is this class's override, so a usable URL among photos on
        // moderation also blocks the avatar change. When it applies, photoNew receives the new
        // photo as JSON.
        String avatarUrlBase = getAvatarUrlBase();
        if ((avatarUrlBase == null || avatarUrlBase.trim().isEmpty()) && (isFirstPhoto)) {
            Type type = new TypeToken<Photo>(){}.getType();
            photoNew = converter.fromJson(JsonElement.class, converter.toJsonOfType(newPhoto, type));
        }
    }

    /**
     * Returns an empty Photos instead of null, so callers can iterate and add without a null
     * check.
     */
    private Photos getModeratedPhotos() {
        Photos photos = Prefs.parse(photosNew, Photos.class);
        if (photos == null) photos = new Photos();
        return photos;
    }

    private Photos getPhotosOnModeration() {
        Photos photos = Prefs.parse(photosModerationNew, Photos.class);
        if (photos == null) photos = new Photos();
        return photos;
    }

    public void addPhoto(Uri selectedImage) {
        addPhoto(selectedImage.toString());
    }

    /**
     * Takes an index into getPhotos' combined order. With 3 approved and 2 on moderation, index 1
     * removes the second approved photo, index 4 becomes 1 and removes the second photo on
     * moderation, and index 5 or higher returns false. Only the list that changed is written back
     * as JSON.
     */
    public boolean deletePhoto(int deletingPhotoId) {
        Type photosType = new TypeToken<Photos>(){}.getType();
        Photos localPhotos = getModeratedPhotos();
        if (deletingPhotoId < localPhotos.size()) {
            localPhotos.remove(deletingPhotoId);
            JsonConverter converter = AppCache.gson;
            photosNew = converter.fromJson(JsonElement.class, (converter.toJsonOfType(localPhotos, photosType)));
            return true;
        }
        // Index continues into the photos on moderation
        deletingPhotoId -= localPhotos.size();
        localPhotos = getPhotosOnModeration();
        if (deletingPhotoId < localPhotos.size()) {
            localPhotos.remove(deletingPhotoId);
            JsonConverter converter = AppCache.gson;
            photosModerationNew = converter.fromJson(JsonElement.class, (converter.toJsonOfType(localPhotos, photosType)));
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "\n" +
                "User{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", gender='" + gender + '\'' +
                ", isFavorite='" + isFavorite + '\'' +
                ", age='" + age + '\'' +
                ", level='" + level + '\'' +
                ", credits='" + credits + '\'' +
                ",\nphotosNew=" + photosNew +
                ",\nphotosModerationNew=" + photosModerationNew +
                ",\nphotoNew=" + photoNew +
                ", isVoted=" + isVoted() +
                ", isLiked=" + isLiked() +
                ", isVerified=" + isVerified +
                ", locationLatitude=" + locationLatitude +
                ", locationLongitude=" + locationLongitude +
                ", calculatedDistance='" + calculatedDistance + '\'' +
                ", hiddenPhotoStatus=" + hiddenPhotoStatus +
                ", isVip=" + isVip +
                ", paidTillTs=" + paidTillTs +
                ", paidMoneyEver=" + paidMoneyEver +
                '}';
    }

    public JsonElement getPhotosNew() {
        return photosNew;
    }

    public Coordinates getCoordinates() {
        return new Coordinates(locationLatitude, locationLongitude);
    }

    public Location getLocation() {
        Location location = new Location("user");
        location.setLatitude(locationLatitude);
        location.setLongitude(locationLongitude);
        return location;
    }

    public String getCalculatedDistance() {
        return calculatedDistance;
    }

    public void setCalculatedDistance(String calculatedDistance) {
        this.calculatedDistance = calculatedDistance;
    }

    /**
     * Only a JsonArray with at least one item counts. Any other response shape reads as no
     * photos on moderation.
     */
    public boolean hasPhotosOnModeration() {
        return photosModerationNew instanceof JsonArray && ((JsonArray) photosModerationNew).size() > 0;
    }

    /**
     * Approved photos come first, then those on moderation; deletePhoto relies on this order.
     */
    public Photos getPhotos() {
        Photos photosResult = new Photos();
        Photos photosModerated = getModeratedPhotos();
        photosResult.addAll(photosModerated);
        Photos photosOnModeration = getPhotosOnModeration();
        photosResult.addAll(photosOnModeration);
        return photosResult;
    }

    /**
     * True only while paidMoneyEver is 0. setPromoAvailable(false) stores 1, so any larger count
     * from the server becomes 1 after a local change.
     */
    public boolean isPromoAvailable() {
        return paidMoneyEver == 0;
    }

    public void setPromoAvailable(boolean isPromoAvailable) {
        //If at least one payment was already made the flag is 1, else 0
        int i = !isPromoAvailable ? 1 : 0;
        paidMoneyEver = i;
    }

    public boolean isPaidEver() {
        return paidMoneyEver != 0;
    }

    public boolean isInWhiteList() {
        return cStatus == 1;
    }

    /**
     * Never returns null. A default UserSearch made here is not stored, so edits to it are lost
     * unless it is passed to setSearch.
     */
    public UserSearch getSearch() {
        return search == null ? new UserSearch() : search;
    }

    public void setSearch(UserSearch baseParams) {
        search = baseParams;
    }

    /**
     * Stores the string "like", which both isLiked and isVoted then read as true.
     */
    public void setLiked() {
        this.isLiked = new JsonPrimitive("like");
    }

    public void setCredits(double credits) {
        this.credits = credits;
    }

    public double getCredits() {
        return credits;
    }

    public void setPhotosNew(JsonElement photosNew) {
        this.photosNew = photosNew;
    }

    @Override
    public boolean isCorrectName() {
        return AppUtils4.isNotBlank(name);
    }

    @Override
    public boolean isCorrectAge() {
        // Ages below 18 fail.
        return getAge() >= 18;
    }

    @Override
    public boolean isCorrectHeight() {
        // Any height id of 0 or more passes.
        return getHeightId() > -1;
    }

    @Override
    public boolean isCorrectGender() {
        // Null and "U" fail; every other string passes.
        return gender != null && !gender.equals("U");
    }

    @Override
    public boolean isCorrectPhoto() {
        // Calls the parent's getAvatarUrlBase directly, so a photo still on moderation does not
        // pass this check, even though this class's getAvatarUrlBase would return its URL.
        return super.getAvatarUrlBase() != null;
    }

    @Override
    public String getAvatarUrlBase() {
        // The parent's URL wins whenever it is not null.
        String avatarUrl = super.getAvatarUrlBase();
        if (avatarUrl != null) return avatarUrl;

        //Otherwise take the Url from the photos on moderation
        for (Photo photo : getPhotosOnModeration()) {
            // Takes the first photo on moderation that is not live and has a URL, and builds its
            // URL from the user's hidden-photo status and gender. Returns null if no photo
            // qualifies.
            if (!photo.isLive() && photo.getUrl() != null) {
                return photo.getUrlAuto(hiddenPhotoStatus, true, isMan());
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors User(Parcel) field for field. A new field needs a write here and a read there at
        // the same position.
        super.writeToParcel(dest, flags);
        JsonConverter converter = AppCache.gson;
        dest.writeString(converter.toJson(photosNew));
        dest.writeDouble(locationLatitude);
        dest.writeDouble(locationLongitude);
        dest.writeParcelable(search, flags);
        dest.writeString(calculatedDistance);
        dest.writeString(converter.toJson(isLiked));
        dest.writeDouble(credits);
        dest.writeInt(paidMoneyEver);
        dest.writeInt(cStatus);
        dest.writeString(converter.toJson(photosModerationNew));
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * A boolean vote is returned as is, and a string vote counts only when it equals "like". Null,
     * non-primitive or unreadable values give false. For example, the string "dislike" makes
     * isVoted true but isLiked false.
     */
    public boolean isLiked() {
        if (isLiked != null && isLiked instanceof JsonPrimitive) {
            try {
                JsonPrimitive value = (JsonPrimitive) isLiked;
                if (value.isBoolean()) {
                    return isLiked.getAsBoolean();
                }
                else if (value.isString()) {
                    return isLiked.getAsString().equals("like");
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public boolean isVoted() {
        // Unlike isLiked, any string value counts here, whatever its text.
        if (isLiked != null && isLiked instanceof JsonPrimitive) {
            try {
                JsonPrimitive primitive = (JsonPrimitive) isLiked;
                if (primitive.isBoolean()) {
                    return primitive.getAsBoolean();
                }
                // Any string vote means the user has voted
                else if (primitive.isString()) {
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns a 150 square preview URL for the first live photo, searching approved photos before
     * those on moderation, or null when there is none.
     */
    public String getLivePhotoPreviewUrl() {
        Photos photos = getPhotos();
        if (photos != null && !photos.isEmpty()) {
            for (Photo photo : photos) {
                if (photo.isLive()) {
                    return PhotoSize.getPhotoUrl(photo.getUrl(), PhotoSize.PHOTO_SIZE_150SQ);
                }
            }
        }
        return null;
    }

    /**
     * Compares only ids, and only against the moderation list; a photo without an id never counts
     * as on moderation.
     */
    public boolean isPhotoOnModeration(Photo photo) {
        if (photo == null || photo.getId() == null) return false;

        for (Photo photoOnModeration : getPhotosOnModeration()) {
            if (photo.getId().equals(photoOnModeration.getId())) return true;
        }
        return false;
    }

    /**
     * Same scan as getLivePhotoPreviewUrl, but returns the first live photo's video URL.
     */
    public String getLivePhotoVideoUrl() {
        Photos photos = getPhotos();
        if (photos != null && !photos.isEmpty()) {
            for (Photo photo : photos) {
                if (photo.isLive()) {
                    return photo.getVideoUrl();
                }
            }
        }
        return null;
    }

    public int getcStatus() {
        return cStatus;
    }

    /**
     * Returns the id of the first live photo in combined order, or null.
     */
    public String getLivePhotoId() {
        Photos photos = getPhotos();
        if (photos != null && !photos.isEmpty()) {
            for (Photo photo : photos) {
                if (photo.isLive()) {
                    return photo.getId();
                }
            }
        }
        return null;
    }

    /**
     * True once any photo in either list is live.
     */
    public boolean isLivePhotoExists() {
        Photos photos = getPhotos();
        if (photos != null && !photos.isEmpty()) {
            for (Photo photo : photos) {
                if (photo.isLive()) {
                    return true;
                }
            }

        }
        return false;
    }

    @Override
    public boolean isStar() {
        return false;
    }

    /**
     * Compares the vote by its isLiked result, so null, a false boolean and a non-"like" string
     * all count as equal. cStatus and paidMoneyEver are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        User user = (User) o;
        return Double.compare(user.locationLatitude, locationLatitude) == 0 &&
                Double.compare(user.locationLongitude, locationLongitude) == 0 &&
                credits == user.credits &&
                Objects.equals(photosNew, user.photosNew) &&
                Objects.equals(photosModerationNew, user.photosModerationNew) &&
                Objects.equals(search, user.search) &&
                Objects.equals(calculatedDistance, user.calculatedDistance) &&
                Objects.equals(isLiked(), user.isLiked()) &&
                Objects.equals(isVip, user.isVip);
    }

    /**
     * Hashes only fields that equals also compares, with isLiked() in place of the raw vote, so
     * equal users get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), photosNew, photosModerationNew, locationLatitude, locationLongitude, search, calculatedDistance, isLiked(), credits);
    }
}
