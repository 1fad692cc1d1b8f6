/*
 * Models a server reply as Gson fills it: a payload of type T, an err_code where zero means
 * success, and an optional message, user id and raw errors element. getMsg returns the message
 * when one arrived; otherwise it parses the errors element into ServerErrors and returns the text
 * of the entry matching the error code.
 */
package com.tellavan.dating.api.response;

import com.tellavan.dating.model.server.ServerError;
import com.tellavan.dating.model.server.ServerErrors;

import com.google.gson.annotations.SerializedName;
import unnamed.Prefs;
import com.google.gson.JsonElement;

public class BaseResponse<T> {

    private T data;
    @SerializedName("err_code")
    private int errorCode;
    private String msg;
    @SerializedName("user_id")
    private String userId;
    /**
     * Kept as raw JSON and parsed only in getMsg, again on each call.
     */
    private JsonElement errors;

    public BaseResponse(T data, int errorCode, String msg) {
        this.data = data;
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public BaseResponse() {}

    public T getData() {
        return data;
    }

    public int getCode() {
        return errorCode;
    }

    public String getMsg() {
        if (msg != null) {
            return String.valueOf(msg);
        }
        else {
            ServerErrors serverErrors = Prefs.fromJson(errors, ServerErrors.class);
            // A missing or empty errors list yields null instead of a default text.
            if (serverErrors == null || serverErrors.size() == 0) {
                return null;
            }
            // If no entry matches errorCode, including the success code 0, the result is null.
            ServerError serverError = serverErrors.findError(errorCode);
            return serverError != null ? serverError.getMsg() : null;
        }
    }

    public boolean isSuccess() {
        return this.errorCode == 0;
    }

    public String getUserID() {
        // Never returns null: an absent user_id becomes an empty string.
        return this.userId == null ? "" : this.userId;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "data=" + data +
                ", errorCode=" + errorCode +
                ", msg='" + msg + '\'' +
                ", errors=" + errors +
                '}';
    }
}
