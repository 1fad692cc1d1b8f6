package com.tellavan.dating.event;

/**
 * Событие получения сообщений
 */

public class ChatsMessagesLoadedEvent {
}
