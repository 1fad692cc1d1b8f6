/*
 * Unchecked error carrying an HTTP status that WebCallback.onFailure passes to the reload screen.
 */
package com.tellavan.dating.api;

public class TabooException extends RuntimeException {
    public int httpErrorCode;
    public TabooException(String detailMessage, int errorCode) {
        super(detailMessage);
        this.httpErrorCode = errorCode;
    }
}
