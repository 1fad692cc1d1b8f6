package com.tellavan.dating.model.questions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tellavan.dating.model.IntId;

/**
 * One offered answer of a meeting question.
 */
public class Answer extends IntId implements Parcelable {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }

    public Answer() {
    }

    protected Answer(Parcel in) {
        super(in.readInt());
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };
}
