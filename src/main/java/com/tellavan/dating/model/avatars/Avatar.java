package com.tellavan.dating.model.avatars;

import com.google.gson.annotations.SerializedName;

/**
 * One avatar of the get-avatars answer; its url is relative to the answer's base url and path.
 */
public class Avatar {
    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
