/*
 * Supplies two meeting description strings and whether the woman's one is empty.
 */
package com.tellavan.dating.model.viewmodel;

public interface MeetView {
    String womanDescription();

    String userMeetDescription();

    boolean isWomanDescEmpty();
}
