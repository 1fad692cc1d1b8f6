package com.tellavan.dating.model.server;

import unnamed.LookupName;

/**
 * Only orderId has a getter; the other fields appear only in toString.
 */
public class SuccessOrderResp {
    @LookupName("order_id")
    private String orderId;
    @LookupName("purchase_item_id")
    private String purchaseItemId;
    @LookupName("default_aggregator")
    private String defaultAggregator;

    /**
     * A missing order id becomes "", so callers get no null.
     */
    public String getOrderId() {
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
