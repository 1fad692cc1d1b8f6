package com.tellavan.dating.model.icebreakers;

import com.google.gson.annotations.SerializedName;

/**
 * One icebreaker text of the "texts" list, sent by its id.
 */
public class IceBreaker {

    @SerializedName("id")
    private long id;

    @SerializedName("text")
    private String text;

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
