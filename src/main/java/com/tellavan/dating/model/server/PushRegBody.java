package com.tellavan.dating.model.server;

import unnamed.LookupName;

public class PushRegBody {

    @LookupName("push_id")
    private String pushToken;

    @LookupName("id")
    private String platformId;

    public PushRegBody(String pushToken) {
        // The platform id is always "android" and is sent as "id".
        this.platformId = "android";
        this.pushToken = pushToken;
    }
}
