package com.tellavan.dating.event.billing;

/**
 * Posted when the subscription products' details have arrived from the store.
 */
public class BillingSubsDataReadyEvent {
}
