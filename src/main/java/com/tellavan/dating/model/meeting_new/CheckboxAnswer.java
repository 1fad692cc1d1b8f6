/*
 * Holds a multi-choice answer: the question id, which the parent StringId keeps as a string, plus
 * the list of chosen answer strings, which Gson writes under "answer". It also travels through an
 * Android Parcel. The parent's fields go first and the string list after, so the Parcel
 * constructor must read them in that same order.
 */
package com.tellavan.dating.model.meeting_new;

import android.os.Parcel;

import com.tellavan.dating.model.StringId;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CheckboxAnswer extends StringId {

    @SerializedName("answer")
    private ArrayList<String> answers;

    /**
     * The int question id becomes its decimal string, so 7 gives "7"; the list reference is stored
     * as passed in.
     */
    public CheckboxAnswer(int questionId, ArrayList<String> answers) {
        super(String.valueOf(questionId));
        this.answers = answers;
    }

    public ArrayList<String> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<String> answers) {
        this.answers = answers;
    }

    @Override
    public String toString() {
        return "CheckboxAnswer{" +
                "id='" + id + '\'' +
                ", answers=" + answers +
                '}';
    }


    /**
     * Reads the parent's fields first and the list second, matching writeToParcel; a list written
     * as null comes back as null.
     */
    public CheckboxAnswer(Parcel in) {
        super(in);
        answers = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(answers);
    }
    public static final Creator<CheckboxAnswer> CREATOR = new Creator<CheckboxAnswer>() {
        @Override
        public CheckboxAnswer createFromParcel(Parcel in) {
            return new CheckboxAnswer(in);
        }

        @Override
        public CheckboxAnswer[] newArray(int size) {
            return new CheckboxAnswer[size];
        }
    };
}
