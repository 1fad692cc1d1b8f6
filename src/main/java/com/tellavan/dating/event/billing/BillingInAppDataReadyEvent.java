package com.tellavan.dating.event.billing;

/**
 * Posted when the in-app (crystal) products' details have arrived from the store.
 */
public class BillingInAppDataReadyEvent {
}
