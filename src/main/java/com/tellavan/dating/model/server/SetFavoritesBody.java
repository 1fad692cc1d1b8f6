/*
 * Request body sending a user id under user_id_to and an int, passed through unchanged, under
 * remove; both are fixed at construction.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class SetFavoritesBody {

    @SerializedName("user_id_to")
    private String userIdTo;

    @SerializedName("remove")
    private int remove;

    public SetFavoritesBody(String userIdTo, int remove) {
        this.userIdTo = userIdTo;
        this.remove = remove;
    }
}
