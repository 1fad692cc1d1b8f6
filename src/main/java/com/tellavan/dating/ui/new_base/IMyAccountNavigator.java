/*
 * Actions for the account activity: closing it, deleting the account and copying a token to the
 * clipboard.
 */
package com.tellavan.dating.ui.new_base;

public interface IMyAccountNavigator extends IActivityNavigator  {

    void onClose();

    void onDeleteAccountClick();

    void copyTokenToClipboard();

}
