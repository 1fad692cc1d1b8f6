/*
 * Represents one server event, such as a photo, height, about or match change, with a type string,
 * a raw JSON payload and an optional timestamp. getEventType maps the type string to an int
 * constant, and getPhoto and getEventDescr act only when that mapping yields the photo type.
 * Setters raise data-binding change notifications through BaseObservable. Parcelling carries only
 * the type and timestamp, so an Event read back from a Parcel has a null dataJson and getPhoto
 * returns null for it.
 */
package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import java.util.Objects;

import unnamed.AppCache;
import com.google.gson.annotations.SerializedName;
import androidx.databinding.BaseObservable;
import com.google.gson.JsonObject;

/**
 * Gson fills the private fields through their SerializedName keys, and the setters are the path
 * that notifies bound views.
 */
public class Event extends BaseObservable implements Parcelable {


    /**
     * The int codes are returned by getEventType for the matching type names below, and -1 means
     * the type is null or unrecognised.
     */
    public static final int EVENT_TYPE_PHOTO = 1;
    public static final int EVENT_TYPE_HEIGHT = 2;
    public static final int EVENT_TYPE_ABOUT = 3;
    public static final int EVENT_TYPE_MATCH = 4;
    protected static final String EVENT_TYPE_PHOTO_NAME = "photo";
    protected static final String EVENT_TYPE_HEIGHT_NAME = "height";
    protected static final String EVENT_TYPE_ABOUT_NAME = "about";
    protected static final String EVENT_TYPE_MATCH_NAME = "match";
    public static final String EVENT_TAG = "eventTag";
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event (in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
    @SerializedName(value = "type")
    private String type;
    @SerializedName(value = "data")
    private JsonObject dataJson;
    @SerializedName(value = "_ts")
    private Long timeStamp;

    /**
     * Reads the type first and then a presence byte, where 0 means the timestamp was null;
     * dataJson is not read here.
     */
    public Event(Parcel in) {
        type = in.readString ();
        if (in.readByte () == 0) {
            timeStamp = null;
        } else {
            timeStamp = in.readLong ();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same order the constructor reads: the type, a 0 or 1 flag, then the long only
        // when the flag is 1.
        dest.writeString (type);
        if (timeStamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(timeStamp);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so subclasses never equal a plain Event, and dataJson is compared even
        // though parcelling does not carry it.
        if (o == null || getClass () != o.getClass ()) return false;
        Event event = (Event) o;
        return Objects.equals (type, event.type) &&
                Objects.equals (dataJson, event.dataJson) &&
                Objects.equals (timeStamp, event.timeStamp);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged (280);
    }

    public JsonObject getDataJson() {
        return dataJson;
    }

    public void setDataJson(JsonObject dataJson) {
        this.dataJson = dataJson;
        // notifies both the data property and the photo derived from it
        notifyPropertyChanged (63);
        notifyPropertyChanged (212);
    }

    /**
     * A missing timestamp is reported as 0 instead of null.
     */
    public long getTimeStamp() {
        return timeStamp != null ? timeStamp : 0;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
        notifyPropertyChanged (267);
    }

    /**
     * Compares each constant name against type, so a null type falls through to -1 without
     * throwing.
     */
    public int getEventType() {
        if (EVENT_TYPE_PHOTO_NAME.equals (type))
            return EVENT_TYPE_PHOTO;
        else if (EVENT_TYPE_HEIGHT_NAME.equals (type))
            return EVENT_TYPE_HEIGHT;
        else if (EVENT_TYPE_ABOUT_NAME.equals (type))
            return EVENT_TYPE_ABOUT;
        else if (EVENT_TYPE_MATCH_NAME.equals (type))
            return EVENT_TYPE_MATCH;
        return -1;
    }

    @Override
    public String toString() {
        return "Event{" +
                "type='" + type + '\'' +
                ", dataJson=" + dataJson +
                ", timeStamp=" + timeStamp +
                '}';
    }

    @Override
    public int hashCode() {
        return Objects.hash (type, dataJson, timeStamp);
    }


    /**
     * Builds a new Photo from dataJson with AppCache.gson on each call; it returns null unless the
     * event is a photo event and has data.
     */
    public Photo getPhoto() {

        if (dataJson != null && getEventType () == EVENT_TYPE_PHOTO) {

            Photo p = AppCache.gson.fromJson (dataJson, Photo.class);
            Objects.toString (p);
            return p;

        }

        return null;

    }

    /**
     * Only photo events get a description, read from the application's string resources; every
     * other type returns an empty string.
     */
    public String getEventDescr() {

        int resId = 0;

        if (getEventType () == EVENT_TYPE_PHOTO) {

            resId = R.string.photo;

        }

        return resId != 0 ? BaseApplication.instance.getString (resId) : "";

    }

}
