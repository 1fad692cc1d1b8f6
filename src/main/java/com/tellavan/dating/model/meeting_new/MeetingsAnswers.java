/*
 * Collects a mixed list of SelectAnswer and CheckboxAnswer objects, both StringId subclasses,
 * which Gson writes under "questions". In a Parcel it writes the list size, or -1 for a null list.
 * Each element then gets a type flag, 0 for SelectAnswer and 1 for CheckboxAnswer, followed by the
 * parcelable itself. The Parcel constructor reads the same layout and uses each flag to pick the
 * class and its class loader. writeToParcel writes entries only for these two element types.
 */
package com.tellavan.dating.model.meeting_new;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellavan.dating.model.StringId;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class MeetingsAnswers implements Parcelable{
    @SerializedName("questions")
    private ArrayList<StringId> questionAnswers;

    public MeetingsAnswers() {
        this.questionAnswers = new ArrayList<>();
    }

    /**
     * A size of -1 restores a null list and 0 an empty one. For example, size 2 with flags 1 then
     * 0 yields a CheckboxAnswer followed by a SelectAnswer. A flag other than 0 or 1 adds nothing
     * to the list.
     */
    public MeetingsAnswers(Parcel in) {
        int size = in.readInt();
        if (size == -1){
            questionAnswers = null;
        } else {
            questionAnswers = new ArrayList<>();
            if (size != 0){
                for (int i = 0; i < size; i++){
                    int typeFlag = in.readInt();
                    if (typeFlag == 0){
                        SelectAnswer selectAnswer = in.readParcelable(SelectAnswer.class.getClassLoader());
                        questionAnswers.add(selectAnswer);
                    } else if (typeFlag == 1){
                        CheckboxAnswer checkboxAnswer = in.readParcelable(CheckboxAnswer.class.getClassLoader());
                        questionAnswers.add(checkboxAnswer);
                    }
                }
            }
        }
    }

    /**
     * Creates the list on demand, because setQuestionAnswers or a parcel with size -1 may have
     * left it null.
     */
    public void addQuestionAnswer(StringId answer) {
        if (questionAnswers == null)
            questionAnswers = new ArrayList<>();
        questionAnswers.add(answer);

        Objects.toString(answer);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingsAnswers that = (MeetingsAnswers) o;
        // Equality and the hash code both depend only on the list, so the element order and each
        // element's equals decide the result.
        return Objects.equals(questionAnswers, that.questionAnswers);
    }

    public ArrayList<StringId> getQuestionAnswers() {
        return questionAnswers;
    }

    @Override
    public int hashCode() {
        return Objects.hash(questionAnswers);
    }

    public void setQuestionAnswers(ArrayList<StringId> questionAnswers) {
        this.questionAnswers = questionAnswers;
    }

    @Override
    public String toString() {
        return "MeetingsAnswers{" +
                "questionAnswers=" + questionAnswers +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing -1 for null lets the reader tell a null list from an empty one; nothing more
        // follows when the size is 0 or -1.
        int size = questionAnswers == null ? -1 : questionAnswers.size();
        dest.writeInt(size);
        if (size > 0){
            for (int i = 0; i < size; i++){
                StringId stringId = questionAnswers.get(i);
                if (stringId instanceof SelectAnswer){
                    dest.writeInt(0);
                    dest.writeParcelable((SelectAnswer)stringId, flags);
                } else if (stringId instanceof CheckboxAnswer){
                    dest.writeInt(1);
                    dest.writeParcelable((CheckboxAnswer)stringId, flags);
                }
            }
        }
    }


    public static final Creator<MeetingsAnswers> CREATOR = new Creator<MeetingsAnswers>() {
        @Override
        public MeetingsAnswers createFromParcel(Parcel in) {
            return new MeetingsAnswers(in);
        }

        @Override
        public MeetingsAnswers[] newArray(int size) {
            return new MeetingsAnswers[size];
        }
    };
}
