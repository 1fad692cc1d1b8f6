/*
 * Carries an account action type in a public mutable field, reusing the enum from
 * AccountChangedEvent.
 */
package com.tellavan.dating.event;

/**
 * Событие закрытия экрана настроек
 */

public class DeleteAccountSettingsCloseEvent {

    public AccountChangedEvent.ActionType actionType;

    public DeleteAccountSettingsCloseEvent(AccountChangedEvent.ActionType actionType) {
        this.actionType = actionType;
    }
}
