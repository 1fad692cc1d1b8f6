/*
 * Gson request body that confirms a gift order. Category and purchase item are fixed to "gift",
 * the order id comes from the caller, and the nested extra always marks the order as paid.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class GiftConfirmOrderBody {

    @SerializedName("category")
    private final String category = "gift";
    @SerializedName("purchase_item_id")
    private final String purchaseItemId = "gift";
    @SerializedName("order_id")
    private final String orderId;
    @SerializedName("extra")
    private final GiftConfirmOrderExtra extra;

    public GiftConfirmOrderBody(String orderId) {
        this.orderId = orderId;
        // Always builds the extra with pay set to true, because no constructor takes the flag.
        this.extra = new GiftConfirmOrderExtra(true);
    }

    @Override
    public String toString() {
        return "GiftConfirmOrderBody{" +
                "category='" + category + '\'' +
                ", purchaseItemId='" + purchaseItemId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", extra=" + extra +
                '}';
    }

    /**
     * Serialized as the nested extra object, which holds a single pay key.
     */
    public static class GiftConfirmOrderExtra {

        @SerializedName("pay")
        private final boolean isPayed;

        public GiftConfirmOrderExtra(boolean isPayed) {
            this.isPayed = isPayed;
        }

        @Override
        public String toString() {
            return "GiftConfirmOrderExtra{" +
                    "isPayed=" + isPayed +
                    '}';
        }
    }

}
