/*
 * Gson model for billing state: a credits balance kept as a string and an optional VIP
 * subscription, which may carry Google Play purchase fields. The SerializedName keys fix the JSON
 * names, and each toString gives readable logging output.
 */
package com.tellavan.dating.model;

import com.google.gson.annotations.SerializedName;

public class BillingInfo {

    /**
     * Kept as a String, so callers must parse it before doing arithmetic.
     */
    @SerializedName("credits_balance")
    public String creditsBalance;

    @SerializedName("vip_subscription")
    public VipSubscription vipSubscription;

    @Override
    public String toString() {
        return "BillingInfo{" +
            "creditsBalance='" + creditsBalance + '\'' +
            ", vipSubscription=" + vipSubscription +
            '}';
    }

    public static class VipSubscription {

        @SerializedName("order_id")
        public String orderId;

        /**
         * Timestamp kept as the raw JSON string; this class fixes no unit for it.
         */
        @SerializedName("next_bill_ts")
        public String nextBillTs;

        @SerializedName("aggregator_id")
        public String aggregatorId;

        @SerializedName("googleplay")
        public GooglePlayData googlePlay;

        @Override
        public String toString() {
            return "VipSubscription{" +
                "orderId='" + orderId + '\'' +
                ", nextBillTs='" + nextBillTs + '\'' +
                ", aggregatorId='" + aggregatorId + '\'' +
                ", googlePlay=" + googlePlay +
                '}';
        }
    }

    public static class GooglePlayData {

        /**
         * Primitive fields fall back to false and 0 when their key is absent from the JSON.
         */
        @SerializedName("autoRenewing")
        public boolean autoRenewing;

        @SerializedName("expiryTimeMillis")
        public String expiryTimeMillis;

        @SerializedName("autoResumeTimeMillis")
        public String autoResumeTimeMillis;

        @SerializedName("paymentState")
        public int paymentState;

        @Override
        public String toString() {
            return "GooglePlayData{" +
                "autoRenewing=" + autoRenewing +
                ", expiryTimeMillis='" + expiryTimeMillis + '\'' +
                ", autoResumeTimeMillis='" + autoResumeTimeMillis + '\'' +
                ", paymentState=" + paymentState +
                '}';
        }
    }
}
