/*
 * JSON request body that confirms a roulette video-call order. Only the order id comes from the
 * caller. The category "call_time" and the item "video_call_roulette" are fixed here, and the
 * nested extra object always sends "pay" as true. The fields are final and private, so Gson reads
 * them by reflection through their serialized names.
 */
package com.tellavan.dating.model;

import com.google.gson.annotations.SerializedName;

public class RouletteCallConfirmOrderBody {

    @SerializedName("category")
    private final String category;
    @SerializedName("purchase_item_id")
    private final String purchaseItemId;
    @SerializedName("order_id")
    private final String orderId;
    @SerializedName("extra")
    private final RouletteCallConfirmOrderExtra extra;

    /**
     * Every instance carries the same category, item and paid flag, so orderId is the only part
     * that changes between requests.
     */
    public RouletteCallConfirmOrderBody(String orderId) {
        this.category = "call_time";
        this.purchaseItemId = "video_call_roulette";
        this.orderId = orderId;
        this.extra = new RouletteCallConfirmOrderExtra(true);
    }

    @Override
    public String toString() {
        return "RouletteCallConfirmOrderBody{" +
                "category='" + category + '\'' +
                ", purchaseItemId='" + purchaseItemId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", extra=" + extra +
                '}';
    }

    /**
     * Nested payload that serializes to {"pay": <flag>}; the outer constructor always passes true.
     */
    public static class RouletteCallConfirmOrderExtra {

        @SerializedName("pay")
        private final boolean isPayed;

        public RouletteCallConfirmOrderExtra(boolean isPayed) {
            this.isPayed = isPayed;
        }

        @Override
        public String toString() {
            return "RouletteCallConfirmOrderExtra{" +
                    "isPayed=" + isPayed +
                    '}';
        }
    }

}
