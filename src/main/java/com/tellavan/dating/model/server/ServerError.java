/*
 * One error entry from a server response: a numeric err_code, message text and an attribute
 * string.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class ServerError {

    @SerializedName("err_code")
    int err_code;
    String msg;
    String attribute;

    public String getMsg() {
        return msg;
    }
}
