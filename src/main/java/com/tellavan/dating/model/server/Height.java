package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;
import com.tellavan.dating.ui.adapter.ValueInterface;

/**
 * One height option of the profile config: its id and its text ("180 cm", or feet and inches
 * once converted). Two heights are equal when their texts are, so a list converted to feet keeps
 * one entry per shown value.
 */
public class Height implements ValueInterface {
    @SerializedName("id")
    private int id;
    @SerializedName("text")
    private String text;

    public Height(Double id, String text) {
        this.id = id == null ? 0 : id.intValue();
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The shown value, which is the text. */
    @Override
    public String getValue() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Height)) return false;
        Height other = (Height) o;
        return text == null ? other.text == null : text.equals(other.text);
    }

    @Override
    public int hashCode() {
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public String toString() {
        return "Height{id=" + id + ", text=" + text + "}";
    }
}
