package com.tellavan.dating.model.questions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tellavan.dating.model.IntId;

import java.util.ArrayList;

/**
 * A meeting question of the master config, with its answer type and offered answers.
 */
public class Question extends IntId implements Parcelable {
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private QuestionType type;
    @SerializedName("answers")
    private ArrayList<Answer> answers;

    public String getDescription() {
        return description;
    }

    public QuestionType getType() {
        return type;
    }

    public ArrayList<Answer> getAnswers() {
        return answers;
    }

    public Question() {
    }

    /**
     * Questions travel between the steps of the meeting master as fragment arguments.
     */
    protected Question(Parcel in) {
        super(in.readInt());
        description = in.readString();
        String typeName = in.readString();
        type = typeName == null ? null : QuestionType.valueOf(typeName);
        answers = in.createTypedArrayList(Answer.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(description);
        dest.writeString(type == null ? null : type.name());
        dest.writeTypedList(answers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
