/*
 * Activity navigator for the delete-account premium offer: close, learn more, or delete.
 */
package com.tellavan.dating.ui.new_base;

public interface IDeleteAccountFreePremiumNavigator extends IActivityNavigator {
    void onClose();

    void onMoreAbout();

    void onDeleteChosen();
}
