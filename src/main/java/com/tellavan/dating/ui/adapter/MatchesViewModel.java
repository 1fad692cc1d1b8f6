/*
 * The likes-button action and count update, implemented by MatchedUserViewItem.
 */
package com.tellavan.dating.ui.adapter;

public interface MatchesViewModel {
    void onMatchButton();
    void updateMatchesCount(int count);
}
