/*
 * Two observable push toggles, one for messages and one for meet events, that Gson fills from
 * JSON, data binding watches through the setters, and Android can pass between components as a
 * Parcel. Both start true in the no-arg constructor, which Gson uses, so a key missing from the
 * JSON leaves its toggle on. writeToParcel and the Parcel constructor must stay in step: each
 * writes or reads one byte per flag, messages first and then meet.
 */
package com.tellavan.dating.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import androidx.databinding.BaseObservable;

public class MobilePushSettings extends BaseObservable implements Parcelable {

    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<MobilePushSettings> CREATOR = new Creator<MobilePushSettings>() {
        @Override
        public MobilePushSettings createFromParcel(Parcel source) {
            return new MobilePushSettings(source);
        }

        @Override
        public MobilePushSettings[] newArray(int size) {
            return new MobilePushSettings[size];
        }
    };
    @SerializedName("messages")
    private boolean isForMessagesEnabled;
    @SerializedName("meet")
    private boolean isForMeetEnabled;

    public MobilePushSettings() {
        this.isForMessagesEnabled = true;
        this.isForMeetEnabled = true;
    }

    public MobilePushSettings(Parcel in) {
        this.isForMessagesEnabled = in.readByte() != 0;
        this.isForMeetEnabled = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        MobilePushSettings that = (MobilePushSettings) o;
        return isForMessagesEnabled == that.isForMessagesEnabled &&
                isForMeetEnabled == that.isForMeetEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isForMessagesEnabled, isForMeetEnabled);
    }

    public boolean isForMeetEnabled() {
        return isForMeetEnabled;
    }

    public void setForMeetEnabled(boolean forMeetEnabled) {
        isForMeetEnabled = forMeetEnabled;
        // Fires the binding id for this property so bound views re-read it; the field is set first
        // so that they see the new value.
        notifyPropertyChanged(88);
    }

    public boolean isForMessagesEnabled() {
        return isForMessagesEnabled;
    }

    public void setForMessagesEnabled(boolean forMessagesEnabled) {
        isForMessagesEnabled = forMessagesEnabled;
        notifyPropertyChanged(89);
    }

    @Override
    public String toString() {
        return "MobilePushSettings{" +
                "isForMessagesEnabled=" + isForMessagesEnabled +
                ", isForMeetEnabled=" + isForMeetEnabled +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isForMessagesEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isForMeetEnabled ? (byte) 1 : (byte) 0);
    }
}
