/*
 * Reads err_code and msg like BaseResponse, but always keeps data as an untyped JsonElement for
 * the caller to parse.
 */
package com.tellavan.dating.api.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class TabooResponse<T> {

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
     * A missing msg comes back as the four-letter text "null", since String.valueOf turns a null
     * object into that string.
     */
    public String getMsg() {
        return String.valueOf(msg);
    }

    public boolean isSuccess() {
        return this.errorCode == 0;
    }

    @Override
    public String toString() {
        return "TabooResponse{" +
                "data=" + data +
                ", errorCode=" + errorCode +
                ", msg='" + msg + '\'' +
                '}';
    }
}
