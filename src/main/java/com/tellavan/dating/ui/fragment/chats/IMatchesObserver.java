/*
 * Receives a total count of matches from whoever tracks them.
 */
package com.tellavan.dating.ui.fragment.chats;

public interface IMatchesObserver {
    void matchesTotal(int totalMatches);
}
