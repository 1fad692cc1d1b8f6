package com.tellavan.dating.event;

import java.util.Date;

/**
 * Событие завершения любого видеозвонка, если пришел входящий звонок - эвент-обработчик должен сам решить, завершать или нет звонок
 */

public class FinishCallOnIncomingEvent {
    public String userIdFrom;
    /**
     * Creation time of the incoming call message in epoch milliseconds. toString formats it with
     * java.util.Date.
     */
    public long callMessageCreatedMs;

    public FinishCallOnIncomingEvent(String userIdFrom, long callMessageCreatedMs) {
        this.userIdFrom = userIdFrom;
        this.callMessageCreatedMs = callMessageCreatedMs;
    }

    @Override
    public String toString() {
        return "FinishCallOnIncomingEvent{" +
                "userIdFrom='" + userIdFrom + '\'' +
                ", callMessageCreatedMs date=" + new Date(callMessageCreatedMs) +
                '}';
    }
}
