/*
 * Describes how a call ended, identified by its channel ID. Which constructor is used decides
 * whether it takes the failed form or the successful form.
 */
package com.tellavan.dating.event;

import com.tellavan.dating.model.Message;

/**
 * Событие завершения видеозвонка
 */

public class FinishCallEvent {

    public Message finishMessage;
    public boolean isSuccess;
    public boolean isRejectedByTime;
    public String error;
    public String channelId;

    /**
     * Failure form: isSuccess and isRejectedByTime stay false and finishMessage stays null.
     */
    public FinishCallEvent(String error, String channelId) {
        this.error = error;
        this.channelId = channelId;
    }

    /**
     * Success form: isSuccess becomes true, while error stays null.
     */
    public FinishCallEvent(Message finishMessage, boolean isRejectedByTime, String channelId) {
        this.finishMessage = finishMessage;
        isSuccess = true;
        this.isRejectedByTime = isRejectedByTime;
        this.channelId = channelId;
    }

    @Override
    public String toString() {
        return "FinishCallEvent{" +
                "finishMessage=" + finishMessage +
                ", isSuccess=" + isSuccess +
                ", isRejectedByTime=" + isRejectedByTime +
                ", error='" + error + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }
}
