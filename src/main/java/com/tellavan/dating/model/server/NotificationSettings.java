/*
 * Observable, parcelable wrapper around the mobile push toggles, filled by Gson from the
 * mobile_push key. The no-arg constructor starts with a default MobilePushSettings, so a reply
 * without mobile_push keeps both toggles on. Equality and hashing both defer to that nested
 * object.
 */
package com.tellavan.dating.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import androidx.databinding.BaseObservable;

public class NotificationSettings extends BaseObservable implements Parcelable {

    @SerializedName("mobile_push")
    private MobilePushSettings mobilePushSettings;

    public NotificationSettings() {
        this.mobilePushSettings = new MobilePushSettings();
    }

    public NotificationSettings(Parcel in) {
        // Uses the class loader of MobilePushSettings so the nested object can be rebuilt, and it
        // must read exactly what writeToParcel wrote.
        this.mobilePushSettings = in.readParcelable(MobilePushSettings.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationSettings that = (NotificationSettings) o;
        return Objects.equals(mobilePushSettings, that.mobilePushSettings);
    }

    public MobilePushSettings getMobilePushSettings() {
        return mobilePushSettings;
    }

    public void setMobilePushSettings(MobilePushSettings mobilePushSettings) {
        this.mobilePushSettings = mobilePushSettings;
        // Replacing the whole object notifies binding under its own id; toggling a flag inside the
        // nested object notifies only on that object.
        notifyPropertyChanged(178);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mobilePushSettings);
    }

    @Override
    public String toString() {
        return "NotificationSettings{" +
                "mobilePushSettings=" + mobilePushSettings +
                '}';
    }

    public static final Creator<NotificationSettings> CREATOR = new Creator<NotificationSettings>() {
        @Override
        public NotificationSettings createFromParcel(Parcel source) {
            return new NotificationSettings(source);
        }

        @Override
        public NotificationSettings[] newArray(int size) {
            return new NotificationSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mobilePushSettings, flags);
    }
}
