/*
 * Holds the filter values of a user search as strings, filled by Gson from the JSON keys in the
 * annotations and passed between Android components as a Parcelable. Only the age limits and the
 * maximum distance have accessors. The ages are parsed and clamped when read, not when set, so the
 * stored strings keep whatever was assigned. Equality, hashing, text output and parceling each
 * cover all fourteen fields.
 */
package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import unnamed.NumberParser;

public class UserSearch implements Parcelable {

    @SerializedName("look_for")
    private String lookFor;
    @SerializedName("age_from")
    private String ageFrom;
    @SerializedName("age_to")
    private String ageTo;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("region_id")
    private String regionId;
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("search_type")
    private String searchType;
    @SerializedName("party_about_list")
    private String partyAboutList;
    /**
     * The JSON key is hheight_from with the doubled letter, so renaming the annotation value would
     * stop Gson from filling this field.
     */
    @SerializedName("hheight_from")
    private String heightIdFrom;
    @SerializedName("hheight_to")
    private String heightIdTo;
    @SerializedName("place_for_meet")
    private String placeForMeet;
    /**
     * car and type have no SerializedName, so Gson matches them by the field names themselves.
     */
    private String car;
    private String type;
    @SerializedName("max_distance")
    private String maxDistance;

    /**
     * Compares all fourteen fields with null-tolerant Objects.equals. A field added here must also
     * go into hashCode, toString and both parcel methods to keep them in step.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserSearch that = (UserSearch) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(lookFor, that.lookFor) &&
                Objects.equals(ageFrom, that.ageFrom) &&
                Objects.equals(ageTo, that.ageTo) &&
                Objects.equals(cityId, that.cityId) &&
                Objects.equals(regionId, that.regionId) &&
                Objects.equals(countryId, that.countryId) &&
                Objects.equals(searchType, that.searchType) &&
                Objects.equals(partyAboutList, that.partyAboutList) &&
                Objects.equals(heightIdFrom, that.heightIdFrom) &&
                Objects.equals(heightIdTo, that.heightIdTo) &&
                Objects.equals(placeForMeet, that.placeForMeet) &&
                Objects.equals(car, that.car) &&
                Objects.equals(maxDistance, that.maxDistance);
    }

    public int getAgeFrom() {
        // Parsed through NumberParser with 0 passed as the fallback argument.
        int age = NumberParser.parseIntOrDefault(0, ageFrom);
        // Accepts 18 through 80 inclusive; the two equality tests cover the ends the strict
        // comparison leaves out. For example, "25" returns 25, "80" returns 80, and "17" or a
        // parsed 0 returns 18.
        if ((age > 18 && age < 80) || age == 18 || age == 80) {
            return age;
        } else {
            return 18;
        }
    }

    public int getAgeTo() {
        int age = NumberParser.parseIntOrDefault(0, ageTo);
        // Uses the same 18 to 80 window, but anything outside it falls back to the top instead, so
        // "95" or a parsed 0 returns 80.
        if ((age > 18 && age < 80) || age == 18 || age == 80) {
            return age;
        } else {
            return 80;
        }
    }

    public String getMaxDistance() {
        return maxDistance;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal searches produce equal hashes.
        return Objects.hash(type,
                lookFor,
                ageFrom,
                ageTo,
                cityId,
                regionId,
                countryId,
                searchType,
                partyAboutList,
                heightIdFrom,
                heightIdTo,
                placeForMeet,
                car,
                maxDistance);
    }

    public void setAgeFrom(String ageFrom) {
        this.ageFrom = ageFrom;
    }

    public void setAgeTo(String ageTo) {
        this.ageTo = ageTo;
    }

    public void setMaxDistance(String maxDistance) {
        this.maxDistance = maxDistance;
    }

    @Override
    public String toString() {
        return "UserSearch{" +
                "type='" + type + '\'' +
                ", lookFor='" + lookFor + '\'' +
                ", ageFrom='" + ageFrom + '\'' +
                ", ageTo='" + ageTo + '\'' +
                ", cityId='" + cityId + '\'' +
                ", regionId='" + regionId + '\'' +
                ", countryId='" + countryId + '\'' +
                ", searchType='" + searchType + '\'' +
                ", partyAboutList='" + partyAboutList + '\'' +
                ", heightIdFrom='" + heightIdFrom + '\'' +
                ", heightIdTo='" + heightIdTo + '\'' +
                ", placeForMeet='" + placeForMeet + '\'' +
                ", car='" + car + '\'' +
                ", maxDistance='" + maxDistance + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type first, not in declaration order. The Parcel constructor reads the strings
        // back in exactly this sequence, so a change here must be mirrored there or values land in
        // the wrong fields.
        dest.writeString(this.type);
        dest.writeString(this.lookFor);
        dest.writeString(this.ageFrom);
        dest.writeString(this.ageTo);
        dest.writeString(this.cityId);
        dest.writeString(this.regionId);
        dest.writeString(this.countryId);
        dest.writeString(this.searchType);
        dest.writeString(this.partyAboutList);
        dest.writeString(this.heightIdFrom);
        dest.writeString(this.heightIdTo);
        dest.writeString(this.placeForMeet);
        dest.writeString(this.car);
        dest.writeString(this.maxDistance);
    }

    /**
     * No-argument constructor; every field stays null until set.
     */
    public UserSearch() {
    }

    public UserSearch(Parcel in) {
        // Reads back in the order writeToParcel writes, so type comes first here too.
        this.type = in.readString();
        this.lookFor = in.readString();
        this.ageFrom = in.readString();
        this.ageTo = in.readString();
        this.cityId = in.readString();
        this.regionId = in.readString();
        this.countryId = in.readString();
        this.searchType = in.readString();
        this.partyAboutList = in.readString();
        this.heightIdFrom = in.readString();
        this.heightIdTo = in.readString();
        this.placeForMeet = in.readString();
        this.car = in.readString();
        this.maxDistance = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserSearch> CREATOR = new Parcelable.Creator<UserSearch>() {
        @Override
        public UserSearch createFromParcel(Parcel source) {
            return new UserSearch(source);
        }

        @Override
        public UserSearch[] newArray(int size) {
            return new UserSearch[size];
        }
    };
}
