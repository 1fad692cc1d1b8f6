/*
 * Marker with no fields; its explicit constructor does nothing.
 */
package com.tellavan.dating.event;

public class TimeChangedEvent {

    public TimeChangedEvent() {
    }
}
