/*
 * Holds one test question parsed by Gson: its QuestionType under "type" and its choices under
 * "options"; either field stays null when the JSON lacks it.
 */
package com.tellavan.dating.model.questions;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AboutTestQuestion {
    public @SerializedName("options") List<AboutTestOption> options;
    public @SerializedName("type")    QuestionType type;

    @Override
    public String toString() {
        return "\nAboutTestQuestion{" +
                "type=" + type +
                ", options=" + options +
                '}';
    }
}
