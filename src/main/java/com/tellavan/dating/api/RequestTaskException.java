/*
 * Unchecked error for a failed server response, holding its server error code and full response
 * text.
 */
package com.tellavan.dating.api;

public class RequestTaskException extends RuntimeException {

    public String fullError;
    public int serverErrorCode;
    public RequestTaskException(String errMsg, int serverErrorCode, String fullError) {
        super(errMsg);
        this.fullError = fullError;
        this.serverErrorCode = serverErrorCode;
    }

}
