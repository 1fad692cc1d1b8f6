/*
 * Request body pairing a recipient id (user_id_to) with an audio id (audio_id), both fixed at
 * construction.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class SendAudioBody {

    @SerializedName("user_id_to")
    private String userIdTo;

    @SerializedName("audio_id")
    private String audioId;

    public SendAudioBody(String userIdTo, String audioId) {
        this.userIdTo = userIdTo;
        this.audioId = audioId;
    }
}
