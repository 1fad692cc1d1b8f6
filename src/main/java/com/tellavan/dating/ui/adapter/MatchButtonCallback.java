/*
 * Callback with no arguments, fired when a match button is pressed.
 */
package com.tellavan.dating.ui.adapter;

public interface MatchButtonCallback {
    void onMatchButton();
}
