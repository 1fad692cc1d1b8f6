/*
 * Event holding the SKU of an in-app purchase in a public, mutable field.
 */
package com.tellavan.dating.ui.activity.billing;

public class InAppPurchaseEvent {
    public String SKU;

    public InAppPurchaseEvent(String SKU) {
        this.SKU = SKU;
    }
}
