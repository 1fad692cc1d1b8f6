/*
 * Request body for account deletion: user_id is always set, while text and reason fall back to
 * "android" and "0" unless a longer constructor supplies them.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class DeleteAccountBody {

    @SerializedName("user_id")
    private String user_id;
    @SerializedName("text")
    private String text = "android";
    @SerializedName("reason")
    private String reason = "0";

    public DeleteAccountBody(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Overrides only the reason, so text stays "android".
     */
    public DeleteAccountBody(String user_id, String reason) {
        this.user_id = user_id;
        this.reason = reason;
    }

    public DeleteAccountBody(String user_id, String text, String reason) {
        this.user_id = user_id;
        this.text = text;
        this.reason = reason;
    }
}
