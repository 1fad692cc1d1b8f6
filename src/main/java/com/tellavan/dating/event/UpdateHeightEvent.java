package com.tellavan.dating.event;

/**
 * Событие обновления высоты
 */

public class UpdateHeightEvent {
}
