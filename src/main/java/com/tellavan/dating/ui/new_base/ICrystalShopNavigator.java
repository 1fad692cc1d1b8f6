/*
 * Activity navigator for the crystal shop: cancel, success finish, finish dialog and pending
 * payment.
 */
package com.tellavan.dating.ui.new_base;

public interface ICrystalShopNavigator extends IActivityNavigator {

    void onCancel();

    void onSuccessFinish();

    void openFinishDialog();

    void onPaymentPending();

}
