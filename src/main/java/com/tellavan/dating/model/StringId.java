package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Base for models with a string id (JSON "id"). Subclasses write their own fields to a Parcel
 * after this id and read them back in the same order.
 */
public abstract class StringId implements Parcelable {

    @SerializedName("id")
    protected String id;

    public StringId() {
    }

    public StringId(String id) {
        this.id = id;
    }

    protected StringId(Parcel in) {
        id = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(id, ((StringId) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id='" + id + "'}";
    }
}
