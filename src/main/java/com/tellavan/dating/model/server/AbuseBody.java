package com.tellavan.dating.model.server;

import unnamed.LookupName;

/**
 * Request body that names the reported user under the key "user_id".
 */
public class AbuseBody {

    @LookupName("user_id")
    private String userId;

    public AbuseBody(String userId) {
        this.userId = userId;
    }
}
