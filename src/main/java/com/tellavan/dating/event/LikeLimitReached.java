package com.tellavan.dating.event;

/**
 * Событие о достижении лимита лайков
 */

public class LikeLimitReached {
}
