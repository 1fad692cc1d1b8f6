/*
 * Activity navigator for billing, reporting success by product id, pending payment and errors.
 */
package com.tellavan.dating.ui.new_base;

public interface IBillingNavigator extends IActivityNavigator {

    void onSuccessResult(String productId);

    void onSuccessFinish(String productId);

    void onPaymentPending();

    void onPaymentError();
}
