/*
 * Same fields and getters as TabooResponse, with no type parameter and no toString; success means
 * err_code 0.
 */
package com.tellavan.dating.api.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class TabooResponseJson {

    private JsonElement data;
    @SerializedName("err_code")
    private int errorCode;
    private String msg;

    public JsonElement getData() {
        return data;
    }

    public int getCode() {
        return errorCode;
    }

    /**
     * As in TabooResponse, a missing msg is returned as the text "null".
     */
    public String getMsg() {
        return String.valueOf(msg);
    }

    public boolean isSuccess() {
        return this.errorCode == 0;
    }
}
