/*
 * Two kinds of photo card: one holding an image, one empty.
 */
package com.tellavan.dating.widgets.photocard;

public enum PhotoCardType {
    IMAGE, EMPTY
}
