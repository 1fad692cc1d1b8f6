/*
 * Waits for a list to reach one target position and notifies a listener once on arrival; setTarget
 * arms it and reaching the target disarms it.
 */
package com.tellavan.dating.manager;

public class SwipeScrollController {
    private boolean startSwipe = false;
    private int targetPosition = -1;
    private SwipeScrollControllerInterface anInterface;

    public void setTarget(int targetPosition, SwipeScrollControllerInterface anInterface) {
        startSwipe = true;
        this.targetPosition = targetPosition;
        this.anInterface = anInterface;
    }

    public void onScrolledToPosition(int position) {
        if (position == targetPosition
                && targetPosition != -1
                && startSwipe
                && anInterface != null) {
            // Reset comes before the callback, so a listener that calls setTarget again is not
            // cleared afterwards.
            reset();
            anInterface.onAchievedPosition(position);
        }
    }

    private void reset() {
        startSwipe = false;
        targetPosition = -1;
    }
}
