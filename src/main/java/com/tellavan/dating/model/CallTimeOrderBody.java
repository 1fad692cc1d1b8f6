/*
 * Request body for creating a call-time order, serialized by Gson. The constructor fixes category
 * to call_time and copies the call details into two nested objects: extra gets the channel and
 * both user ids, while purchase_context gets only the channel and the receiving user id. Unlike
 * CallTimeConfirmOrderBody, no order id is sent.
 */
package com.tellavan.dating.model;

import com.google.gson.annotations.SerializedName;

public class CallTimeOrderBody {

    @SerializedName("category")
    private final String category;

    @SerializedName("purchase_item_id")
    private final String purchaseItemId;

    @SerializedName("extra")
    private final CallTimeOrderExtra extra;

    @SerializedName("purchase_context")
    private final CallTimePurchaseContext purchaseContext;

    /**
     * channelId and callUserIdTo are written into both nested objects, so the two copies always
     * match.
     */
    public CallTimeOrderBody(String purchaseItemId, String channelId, String callUserIdTo, String callUserIdFrom) {
        this.category = "call_time";
        this.purchaseItemId = purchaseItemId;
        this.extra = new CallTimeOrderExtra(channelId, callUserIdTo, callUserIdFrom);
        this.purchaseContext = new CallTimePurchaseContext(channelId, callUserIdTo);
    }

    @Override
    public String toString() {
        return "CallTimeOrderBody{" +
            "category='" + category + '\'' +
            ", purchaseItemId='" + purchaseItemId + '\'' +
            ", extra=" + extra +
            ", purchaseContext=" + purchaseContext +
            '}';
    }

    public static class CallTimeOrderExtra {

        @SerializedName("channel_id")
        private final String channelId;

        @SerializedName("user_id_to")
        private final String callUserIdTo;

        /**
         * extra is the only place the sending user id is sent.
         */
        @SerializedName("user_id_from")
        private final String callUserIdFrom;

        public CallTimeOrderExtra(String channelId, String callUserIdTo, String callUserIdFrom) {
            this.channelId = channelId;
            this.callUserIdTo = callUserIdTo;
            this.callUserIdFrom = callUserIdFrom;
        }

        @Override
        public String toString() {
            return "CallTimeOrderExtra{" +
                "channelId='" + channelId + '\'' +
                ", callUserIdTo='" + callUserIdTo + '\'' +
                ", callUserIdFrom='" + callUserIdFrom + '\'' +
                '}';
        }
    }

    /**
     * Holds only final fields set once in the constructor; it repeats two of the values in extra
     * under the same JSON keys.
     */
    public static class CallTimePurchaseContext {

        @SerializedName("channel_id")
        private final String channelId;

        @SerializedName("user_id_to")
        private final String callUserIdTo;

        public CallTimePurchaseContext(String channelId, String callUserIdTo) {
            this.channelId = channelId;
            this.callUserIdTo = callUserIdTo;
        }

        @Override
        public String toString() {
            return "CallTimePurchaseContext{" +
                "channelId='" + channelId + '\'' +
                ", callUserIdTo='" + callUserIdTo + '\'' +
                '}';
        }
    }
}
