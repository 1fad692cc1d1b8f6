/*
 * Request body pairing a purchase sku with its token, each sent under its own key.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class PaymentConfirmBody {

    @SerializedName("sku")
    private String sku;
    @SerializedName("token")
    private String token;

    public PaymentConfirmBody(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

}
