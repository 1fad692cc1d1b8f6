package com.tellavan.dating.event;

/**
 * Событие кнопки удалить аккаунт
 */

public class DeleteAccountHideEvent {

    /**
     * Empty payload; the class itself tells subscribers what happened.
     */
    public DeleteAccountHideEvent() {
    }
}
