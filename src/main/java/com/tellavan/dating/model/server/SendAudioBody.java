package com.tellavan.dating.model.server;

import unnamed.LookupName;

/**
 * Names the audio by id for the recipient in user_id_to.
 */
public class SendAudioBody {

    @LookupName("user_id_to")
    private String userIdTo;

    @LookupName("audio_id")
    private String audioId;

    public SendAudioBody(String userIdTo, String audioId) {
        this.userIdTo = userIdTo;
        this.audioId = audioId;
    }
}
