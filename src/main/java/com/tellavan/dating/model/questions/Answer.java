package com.tellavan.dating.model.questions;

import com.google.gson.annotations.SerializedName;
import com.tellavan.dating.model.IntId;

/**
 * One offered answer of a meeting question.
 */
public class Answer extends IntId {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
