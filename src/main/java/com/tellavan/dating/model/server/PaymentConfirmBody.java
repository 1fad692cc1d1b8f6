package com.tellavan.dating.model.server;

import unnamed.LookupName;

/**
 * Purchase confirmation body holding the sku and the purchase token.
 */
public class PaymentConfirmBody {

    @LookupName("sku")
    private String sku;
    @LookupName("token")
    private String token;

    public PaymentConfirmBody(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

}
