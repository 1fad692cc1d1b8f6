package com.tellavan.dating.ui.fragment.profile;

/**
 * Interface for account action
 * Copying token to clipboard and deleting account
 */
public interface AccountAction {

    void copyTokenToClipboard();

    /**
     * This only signals the click; the implementer decides what deleting involves.
     */
    void onDeleteAccountClick();
}
