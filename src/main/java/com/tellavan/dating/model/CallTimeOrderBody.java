package com.tellavan.dating.model;

import unnamed.x64;

/**
 * The category is fixed to "call_time". Channel and recipient are sent twice, in extra and in
 * purchase_context.
 */
public class CallTimeOrderBody {

    @x64("category")
    private final String category;

    @x64("purchase_item_id")
    private final String purchaseItemId;

    @x64("extra")
    private final CallTimeOrderExtra extra;

    @x64("purchase_context")
    private final CallTimePurchaseContext purchaseContext;

    /**
     * extra and purchaseContext are built from the same channelId and callUserIdTo, so they always
     * agree. callUserIdFrom appears only in extra.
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

        @x64("channel_id")
        private final String channelId;

        @x64("user_id_to")
        private final String callUserIdTo;

        @x64("user_id_from")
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
     * This holds only the channel and the recipient. The caller id lives in CallTimeOrderExtra
     * alone.
     */
    public static class CallTimePurchaseContext {

        @x64("channel_id")
        private final String channelId;

        @x64("user_id_to")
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
