/*
 * Holds a single-choice answer: the question id kept by the parent StringId and the chosen answer
 * id, both as strings, with the answer written by Gson under "answer". Parcel writing puts the
 * parent's fields first and the answer id last, and the Parcel constructor reads them back in that
 * order.
 */
package com.tellavan.dating.model.meeting_new;

import android.os.Parcel;

import com.tellavan.dating.model.StringId;

import com.google.gson.annotations.SerializedName;

public class SelectAnswer extends StringId {
    @SerializedName("answer")
    private String answerId;

    /**
     * Both int ids become decimal strings, so question 3 and answer 12 give id "3" and answerId
     * "12".
     */
    public SelectAnswer(int questionId, int answerId) {
        super(String.valueOf(questionId));
        this.answerId = String.valueOf(answerId);
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    @Override
    public String toString() {
        return "SelectAnswer{" +
                "id='" + id + '\'' +
                ", answerId='" + answerId + '\'' +
                '}';
    }

    public SelectAnswer(Parcel in) {
        super(in);
        answerId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(answerId);
    }

    public static final Creator<SelectAnswer> CREATOR = new Creator<SelectAnswer>() {
        @Override
        public SelectAnswer createFromParcel(Parcel in) {
            return new SelectAnswer(in);
        }

        @Override
        public SelectAnswer[] newArray(int size) {
            return new SelectAnswer[size];
        }
    };
}
