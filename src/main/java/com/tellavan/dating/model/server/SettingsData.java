/*
 * Holds settings read by Gson: a NotificationSettings object under notifications and a flag under
 * hidden_from_all. It extends BaseObservable so data-binding observers hear about changes when a
 * setter calls notifyPropertyChanged. It implements Parcelable so it can travel between Android
 * components, and the parcel write and read must keep the same field order.
 */
package com.tellavan.dating.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import androidx.databinding.BaseObservable;

public class SettingsData extends BaseObservable implements Parcelable
{
    @SerializedName("notifications")
    private NotificationSettings notificationSettings;
    @SerializedName("hidden_from_all")
    private boolean hiddenFromAll;

    public SettingsData() {
        // A new instance starts with non-null notification settings and the flag off, so the
        // getter returns non-null until a setter replaces it.
        notificationSettings = new NotificationSettings();
        hiddenFromAll = false;
    }

    public SettingsData(Parcel in) {
        // Reads fields in the order writeToParcel writes them: the nested parcelable first, then
        // one byte for the flag, where any nonzero byte means true.
        notificationSettings = in.readParcelable(NotificationSettings.class.getClassLoader());
        hiddenFromAll = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(notificationSettings, flags);
        dest.writeByte((byte) (hiddenFromAll ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals a SettingsData; after it,
        // the flag and the null-safe notification settings are compared.
        if (o == null || getClass() != o.getClass()) return false;
        SettingsData that = (SettingsData) o;
        return hiddenFromAll == that.hiddenFromAll &&
                Objects.equals(notificationSettings, that.notificationSettings);
    }

    @Override
    public int hashCode() {

        return Objects.hash(notificationSettings, hiddenFromAll);
    }

    public static final Creator<SettingsData> CREATOR = new Creator<SettingsData>() {
        @Override
        public SettingsData createFromParcel(Parcel in) {
            return new SettingsData(in);
        }

        @Override
        public SettingsData[] newArray(int size) {
            return new SettingsData[size];
        }
    };

    public NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    public boolean isHiddenFromAll() {
        return hiddenFromAll;
    }

    public void setHiddenFromAll(boolean hiddenFromAll) {
        this.hiddenFromAll = hiddenFromAll;
        // Observers are notified only after the new value is stored, so listeners read the updated
        // field.
        notifyPropertyChanged(111);
    }

    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
        notifyPropertyChanged(186);
    }

    @Override
    public String toString() {
        return "SettingsData{" +
                "hiddenFromAll=" + hiddenFromAll +
                ", notificationSettings=" + notificationSettings +
                '}';
    }
}
