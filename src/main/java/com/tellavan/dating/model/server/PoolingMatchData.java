/*
 * Gson reads the user from the data key, since the field has no SerializedName.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.User;

public class PoolingMatchData {
    private User data;

    public User getUser() {
        return data;
    }
}
