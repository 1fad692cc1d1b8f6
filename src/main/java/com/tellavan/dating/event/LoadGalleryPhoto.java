package com.tellavan.dating.event;

/**
 * Событие загрузки фото из галереи
 */

public class LoadGalleryPhoto {
}
