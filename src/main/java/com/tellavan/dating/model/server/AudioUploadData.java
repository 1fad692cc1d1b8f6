/*
 * Gson wrapper that pairs an uploaded clip's AudioData, under the audio key, with the User sent
 * under the user key; each getter returns null when its key is missing.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.User;

import com.google.gson.annotations.SerializedName;

public class AudioUploadData {
    @SerializedName("audio")
    private AudioData audioData;
    @SerializedName("user")
    private User userFrom;

    public AudioData getAudioData() {
        return audioData;
    }

    public User getUserFrom() {
        return userFrom;
    }

    @Override
    public String toString() {
        return "AudioUploadData{" +
                "audioData=" + audioData +
                ", userFrom=" + userFrom +
                '}';
    }
}
