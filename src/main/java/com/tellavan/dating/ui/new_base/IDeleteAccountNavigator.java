/*
 * Activity navigator for the first delete-account step: close or continue.
 */
package com.tellavan.dating.ui.new_base;

public interface IDeleteAccountNavigator extends IActivityNavigator {
    void onClose();

    void onContinue();
}
