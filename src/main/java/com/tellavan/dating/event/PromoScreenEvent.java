package com.tellavan.dating.event;

/**
 * Событие для промо экрана
 */

public class PromoScreenEvent {
}
