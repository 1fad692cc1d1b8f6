package com.tellavan.dating.event;

/**
 * Событие кнопки очистить аккаунт
 */

public class DeleteAccountClearEvent {

    /**
     * Carries no data; subscribers react to the event type alone.
     */
    public DeleteAccountClearEvent() {
    }
}
