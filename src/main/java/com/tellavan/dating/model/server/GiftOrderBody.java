/*
 * Gson request body for ordering a gift: a fixed "gift" category plus a nested extra object that
 * holds the gift id, the recipient and the call-channel details.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class GiftOrderBody {
    @SerializedName("category")
    private final String category = "gift";
    @SerializedName("extra")
    private final GiftOrderExtra extra;

    /**
     * Passes all five strings straight through to GiftOrderExtra in the same order; swapping two
     * of these same-typed arguments would not be caught at compile time.
     */
    public GiftOrderBody(String giftId, String toUserId, String channelId, String callUserIdTo, String callUserIdFrom) {
        this.extra = new GiftOrderExtra(giftId, toUserId, channelId, callUserIdTo, callUserIdFrom);
    }

    @Override
    public String toString() {
        return "GiftOrderBody{" +
                "category='" + category + '\'' +
                ", extra=" + extra +
                '}';
    }

    /**
     * Immutable once built; null values are kept, and under Gson's default settings their keys are
     * left out.
     */
    public static class GiftOrderExtra {
        @SerializedName("gift_id")
        private final String giftId;
        /**
         * toUserID goes out as to_user_id, while callUserIdTo below goes out as user_id_to; these
         * are separate keys, and both are sent.
         */
        @SerializedName("to_user_id")
        private final String toUserID;
        @SerializedName("channel_id")
        private final String channelId;
        @SerializedName("user_id_to")
        private final String callUserIdTo;
        @SerializedName("user_id_from")
        private final String callUserIdFrom;

        public GiftOrderExtra(String giftId, String toUserID, String channelId, String callUserIdTo, String callUserIdFrom) {
            this.giftId = giftId;
            this.toUserID = toUserID;
            this.channelId = channelId;
            this.callUserIdTo = callUserIdTo;
            this.callUserIdFrom = callUserIdFrom;
        }

        @Override
        public String toString() {
            return "GiftOrderExtra{" +
                    "giftId='" + giftId + '\'' +
                    ", toUserID='" + toUserID + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", callUserIdTo='" + callUserIdTo + '\'' +
                    ", callUserIdFrom='" + callUserIdFrom + '\'' +
                    '}';
        }
    }

}
