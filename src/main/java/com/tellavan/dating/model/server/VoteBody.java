/*
 * Request body with a target id (to_id) and an int vote sent as a string, so 1 becomes "1".
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class VoteBody {

    @SerializedName("to_id")
    private String toId;

    @SerializedName("vote")
    private String vote;

    public VoteBody(String toId, int vote) {
        this.toId = toId;
        this.vote = String.valueOf(vote);
    }
}
