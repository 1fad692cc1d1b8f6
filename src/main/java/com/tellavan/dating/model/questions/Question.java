package com.tellavan.dating.model.questions;

import com.google.gson.annotations.SerializedName;
import com.tellavan.dating.model.IntId;

import java.util.ArrayList;

/**
 * A meeting question of the master config, with its answer type and offered answers.
 */
public class Question extends IntId {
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
}
