package com.tellavan.dating.event;

/**
 * Событие закрытия экрана удаления аккаунта
 */

public class DeleteAccountCloseEvent {

    /**
     * Has no fields; receiving this type is the whole signal.
     */
    public DeleteAccountCloseEvent() {
    }
}
