package com.tellavan.dating.model.questions;

import com.google.gson.annotations.SerializedName;

/**
 * One option of an about-test question. Id 0 stands for an empty option.
 */
public class AboutTestOption {
    @SerializedName("id")
    public int id;
    @SerializedName("answer")
    public String answer;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((AboutTestOption) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "AboutTestOption{id=" + id + ", answer='" + answer + "'}";
    }
}
