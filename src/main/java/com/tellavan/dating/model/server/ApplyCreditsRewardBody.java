package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class ApplyCreditsRewardBody {

    @SerializedName("data")
    private String data;

    public ApplyCreditsRewardBody(String data) {
        this.data = data;
    }
}
