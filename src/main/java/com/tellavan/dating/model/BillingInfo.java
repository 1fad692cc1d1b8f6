package com.tellavan.dating.model;

import unnamed.x64;

/**
 * The annotation keys use snake_case at this level and in VipSubscription, but camelCase inside
 * GooglePlayData. They must match exactly as written.
 */
public class BillingInfo {

    /**
     * The balance is kept as a String here and is not parsed by this class.
     */
    @x64("credits_balance")
    public String creditsBalance;

    @x64("vip_subscription")
    public VipSubscription vipSubscription;

    @Override
    public String toString() {
        return "BillingInfo{" +
            "creditsBalance='" + creditsBalance + '\'' +
            ", vipSubscription=" + vipSubscription +
            '}';
    }

    public static class VipSubscription {

        @x64("order_id")
        public String orderId;

        /**
         * Timestamps are Strings. Parsing and units are left to the caller.
         */
        @x64("next_bill_ts")
        public String nextBillTs;

        @x64("aggregator_id")
        public String aggregatorId;

        @x64("googleplay")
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

    /**
     * paymentState and autoRenewing are primitives, so an absent key reads as 0 and false rather
     * than null.
     */
    public static class GooglePlayData {

        @x64("autoRenewing")
        public boolean autoRenewing;

        @x64("expiryTimeMillis")
        public String expiryTimeMillis;

        @x64("autoResumeTimeMillis")
        public String autoResumeTimeMillis;

        @x64("paymentState")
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
