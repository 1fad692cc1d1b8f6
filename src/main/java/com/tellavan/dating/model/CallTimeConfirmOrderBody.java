/*
 * Request body for confirming a call-time order, serialized by Gson through the SerializedName
 * keys. The constructor fixes category to call_time and always sends extra with pay set to true,
 * so callers give only the item and order ids.
 */
package com.tellavan.dating.model;

import com.google.gson.annotations.SerializedName;

public class CallTimeConfirmOrderBody {

    @SerializedName("category")
    private final String category;

    @SerializedName("purchase_item_id")
    private final String purchaseItemId;

    @SerializedName("order_id")
    private final String orderId;

    @SerializedName("extra")
    private final CallTimeConfirmOrderExtra extra;

    public CallTimeConfirmOrderBody(String purchaseItemId, String orderId) {
        this.category = "call_time";
        this.purchaseItemId = purchaseItemId;
        this.orderId = orderId;
        this.extra = new CallTimeConfirmOrderExtra(true);
    }

    @Override
    public String toString() {
        return "CallTimeConfirmOrderBody{" +
            "category='" + category + '\'' +
            ", purchaseItemId='" + purchaseItemId + '\'' +
            ", orderId='" + orderId + '\'' +
            ", extra=" + extra +
            '}';
    }

    public static class CallTimeConfirmOrderExtra {

        /**
         * Serialized as pay; the Java field name never appears in the JSON.
         */
        @SerializedName("pay")
        private final boolean isPayed;

        public CallTimeConfirmOrderExtra(boolean isPayed) {
            this.isPayed = isPayed;
        }

        @Override
        public String toString() {
            return "CallTimeConfirmOrderExtra{" +
                "isPayed=" + isPayed +
                '}';
        }
    }
}
