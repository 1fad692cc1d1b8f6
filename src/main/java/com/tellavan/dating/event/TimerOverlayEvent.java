/*
 * Carries whether the timer overlay is shown, in one mutable field.
 */
package com.tellavan.dating.event;

public class TimerOverlayEvent {

    public boolean isShown;

    public TimerOverlayEvent(boolean isShown){
        this.isShown = isShown;
    }
}
