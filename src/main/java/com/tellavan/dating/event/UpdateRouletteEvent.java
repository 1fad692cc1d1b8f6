package com.tellavan.dating.event;

/**
 * Событие обновления статуса в рулетке таймера
 */

public class UpdateRouletteEvent {
}
