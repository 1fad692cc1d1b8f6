/*
 * Signal carrying no data; only its type conveys anything.
 */
package com.tellavan.dating.event;

public class PublishMeetingEvent {

    public PublishMeetingEvent() {
    }
}
