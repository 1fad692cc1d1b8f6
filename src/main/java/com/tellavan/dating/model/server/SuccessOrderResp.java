/*
 * Order response read by Gson with an order id, a purchase item id and a default aggregator, all
 * strings.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class SuccessOrderResp {
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("purchase_item_id")
    private String purchaseItemId;
    @SerializedName("default_aggregator")
    private String defaultAggregator;

    public String getOrderId() {
        // Returns an empty string for a missing order_id so callers get a non-null value.
        return orderId == null ? "" : orderId;
    }

    @Override
    public String toString() {
        return "SuccessOrderResp{" +
                "orderId='" + orderId + '\'' +
                ", purchaseItemId='" + purchaseItemId + '\'' +
                ", defaultAggregator='" + defaultAggregator + '\'' +
                '}';
    }
}
