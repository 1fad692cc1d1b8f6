/*
 * Carries which of four kinds of account change happened, in a single public mutable field.
 */
package com.tellavan.dating.event;

public class AccountChangedEvent {

    public enum ActionType {
        ACCOUNT_HIDDEN,
        ACCOUNT_ACTIVITIES_CLEARED,
        ACCOUNT_CHATS_CLEARED,
        ACCOUNT_ADDED_FREE_VIP
    }

    public ActionType actionType;

    public AccountChangedEvent(ActionType actionType) {
        this.actionType = actionType;
    }
}
