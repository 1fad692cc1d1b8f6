/*
 * Called by SwipeScrollController once the armed target position is reached.
 */
package com.tellavan.dating.manager;

public interface SwipeScrollControllerInterface {
    void onAchievedPosition(int position);
}
