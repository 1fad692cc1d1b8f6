/*
 * Gson-mapped holder for a single "channel" string, with a readable toString.
 */
package com.tellavan.dating.model;

import com.google.gson.annotations.SerializedName;

public class ChannelData {

    @SerializedName("channel")
    public String channel;

    @Override
    public String toString() {
        return "ChannelData{" +
                "channel='" + channel + '\'' +
                '}';
    }
}
