package com.tellavan.dating.model.server;

import unnamed.LookupName;

/**
 * Auth response; only the android_id key is read.
 */
public class AuthResp {
    @LookupName("android_id")
    private String androidId;

    public String getAndroidId() {
        return androidId;
    }
}
