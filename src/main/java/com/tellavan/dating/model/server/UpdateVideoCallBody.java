/*
 * Immutable request body updating a video call: a recipient id, a channel name and an update
 * object serialized under update. The update is one of three nested types that share a duration
 * field, and the two subclasses add a canceled or a finished boolean. Gson writes the fields of
 * whichever subclass instance is passed, so the JSON shape depends on the object given to the
 * constructor.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class UpdateVideoCallBody {

    @SerializedName("user_id_to")
    private final String userIdTo;

    @SerializedName("channel")
    private final String channel;

    @SerializedName("update")
    private final UpdateData updateData;

    /**
     * All fields are final and set only here, and updateData may be any of the three nested types.
     */
    public UpdateVideoCallBody(String userIdTo, String channel, UpdateData updateData) {
        this.userIdTo = userIdTo;
        this.channel = channel;
        this.updateData = updateData;
    }

    @Override
    public String toString() {
        return "UpdateVideoCallBody{" +
                "userIdTo='" + userIdTo + '\'' +
                ", channel='" + channel + '\'' +
                ", updateData=" + updateData +
                '}';
    }

    public static class UpdateData {
        /**
         * Shared by both subclasses, which print it in their own toString.
         */
        @SerializedName("duration")
        protected final int duration;

        public UpdateData(int duration) {
            this.duration = duration;
        }

        @Override
        public String toString() {
            return "UpdateData{" +
                    "duration=" + duration +
                    '}';
        }
    }

    public static class UpdateCancelData extends UpdateData {

        /**
         * Serialized alongside the inherited duration, giving an update object with the keys
         * duration and canceled.
         */
        @SerializedName("canceled")
        private final boolean isCanceled;

        public UpdateCancelData(int duration, boolean isCanceled) {
            super(duration);
            this.isCanceled = isCanceled;
        }

        @Override
        public String toString() {
            return "UpdateCancelData{" +
                    "duration=" + duration +
                    ", isCanceled=" + isCanceled +
                    '}';
        }
    }

    public static class UpdateFinishData extends UpdateData {

        /**
         * Gives an update object with the keys duration and finished, and the boolean is sent as
         * passed, including false.
         */
        @SerializedName("finished")
        private final boolean isFinished;

        public UpdateFinishData(int duration, boolean isFinished) {
            super(duration);
            this.isFinished = isFinished;
        }

        @Override
        public String toString() {
            return "UpdateFinishData{" +
                    "duration=" + duration +
                    ", isFinished=" + isFinished +
                    '}';
        }
    }
}
