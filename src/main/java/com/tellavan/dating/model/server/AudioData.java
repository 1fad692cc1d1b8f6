/*
 * Gson-filled description of one audio clip: its id, hidden flag, duration, and full and preview
 * URLs, exposed read-only through getters.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class AudioData {

    @SerializedName("id")
    private String audioId;
    /**
     * Stays false when the key is missing from the JSON.
     */
    @SerializedName("hidden")
    private boolean isHidden;
    /**
     * Duration is kept as the raw string from the server, and nothing here parses it into a
     * number.
     */
    @SerializedName("duration")
    private String duration;
    @SerializedName("url")
    private String url;
    @SerializedName("preview_url")
    private String previewUrl;

    public String getAudioId() {
        return audioId;
    }

    public String getDuration() {
        return duration;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public String toString() {
        return "AudioUploadData{" +
                "audioId='" + audioId + '\'' +
                ", url='" + url + '\'' +
                ", isHidden=" + isHidden +
                ", duration='" + duration + '\'' +
                ", previewUrl='" + previewUrl + '\'' +
                '}';
    }
}
