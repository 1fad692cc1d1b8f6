/*
 * JSON request body that opens a roulette video-call order before any order id exists. It uses the
 * same fixed category and item as the confirm body. The call's channel id and the receiving and
 * calling user ids go in a nested extra object under "channel_id", "user_id_to" and
 * "user_id_from". The fields are final and private and are written only through Gson's serialized
 * names.
 */
package com.tellavan.dating.model;

import com.google.gson.annotations.SerializedName;

public class RouletteCallOrderBody {

    @SerializedName("category")
    private final String category;
    @SerializedName("purchase_item_id")
    private final String purchaseItemId;
    @SerializedName("extra")
    private final RouletteCallOrderExtra extra;

    /**
     * The order of the arguments matters: the receiving user comes before the calling user, and
     * swapping them swaps "user_id_to" and "user_id_from" in the JSON.
     */
    public RouletteCallOrderBody(String channelId, String callUserIdTo, String callUserIdFrom) {
        this.category = "call_time";
        this.purchaseItemId = "video_call_roulette";
        this.extra = new RouletteCallOrderExtra(channelId, callUserIdTo, callUserIdFrom);
    }

    @Override
    public String toString() {
        return "RouletteCallOrderBody{" +
                "category='" + category + '\'' +
                ", purchaseItemId='" + purchaseItemId + '\'' +
                ", extra=" + extra +
                '}';
    }

    /**
     * Nested payload that puts the three call identifiers under "extra". Its values are passed
     * through without checks, so a null becomes a JSON null or is left out, as Gson's settings
     * decide.
     */
    public static class RouletteCallOrderExtra {

        @SerializedName("channel_id")
        private final String channelId;
        @SerializedName("user_id_to")
        private final String callUserIdTo;
        @SerializedName("user_id_from")
        private final String callUserIdFrom;

        public RouletteCallOrderExtra(String channelId, String callUserIdTo, String callUserIdFrom) {
            this.channelId = channelId;
            this.callUserIdTo = callUserIdTo;
            this.callUserIdFrom = callUserIdFrom;
        }

        @Override
        public String toString() {
            return "RouletteCallOrderExtra{" +
                    "channelId='" + channelId + '\'' +
                    ", callUserIdTo='" + callUserIdTo + '\'' +
                    ", callUserIdFrom='" + callUserIdFrom + '\'' +
                    '}';
        }
    }

}
