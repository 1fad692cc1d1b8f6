/*
 * Holds a Gson-parsed about entry, made of a height option and an answer option, and its getters
 * keep callers safe from a missing height.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.questions.AboutTestOption;

import com.google.gson.annotations.SerializedName;

public class AboutElement {

    @SerializedName("hheight")
    private Height height;
    @SerializedName("taboo2_youin")
    private AboutTestOption youInAnswer;

    /**
     * Returns -1 when no height was sent, so callers can tell "none" from a real id.
     */
    public int getHeightId() {
        return height != null ? height.getId() : -1;
    }

    /**
     * Gives an empty string, not null, when height is absent.
     */
    public String getText() {
        return height != null ? height.getText() : "";
    }

    public AboutTestOption getYouInAnswer() {
        return youInAnswer;
    }

    @Override
    public String toString() {
        return "AboutElement{" +
                "height=" + height +
                ", youInAnswer=" + youInAnswer +
                '}';
    }
}
