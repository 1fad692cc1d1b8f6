package com.tellavan.dating.event;

/**
 * Событие для экрана верификации
 */

public class VerificationScreenEvent {
}
