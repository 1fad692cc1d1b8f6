package unnamed;

/**
 * The error of one Graph API response: either the error the server reported, or the exception
 * that kept the request from completing (then every code is -1).
 */
public final class FacebookRequestError {
    public final int requestStatusCode;
    public final int errorCode;
    public final int subErrorCode;
    public final String errorType;
    public final String errorMessage;
    public final String errorUserTitle;
    public final String errorUserMessage;
    public final Object requestResult;
    public final Object batchRequestResult;
    public final boolean isTransient;
    public final Exception exception;

    public FacebookRequestError(int requestStatusCode, int errorCode, int subErrorCode, String errorType,
                                String errorMessage, String errorUserTitle, String errorUserMessage,
                                Object requestResult, Object batchRequestResult, boolean isTransient) {
        this.requestStatusCode = requestStatusCode;
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.errorUserTitle = errorUserTitle;
        this.errorUserMessage = errorUserMessage;
        this.requestResult = requestResult;
        this.batchRequestResult = batchRequestResult;
        this.isTransient = isTransient;
        this.exception = new FacebookException(errorMessage == null ? "Unknown error" : errorMessage);
    }

    public FacebookRequestError(Exception exception) {
        this.requestStatusCode = -1;
        this.errorCode = -1;
        this.subErrorCode = -1;
        this.errorType = null;
        this.errorMessage = exception.getMessage();
        this.errorUserTitle = null;
        this.errorUserMessage = null;
        this.requestResult = null;
        this.batchRequestResult = null;
        this.isTransient = false;
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "{HttpStatus: " + requestStatusCode + ", errorCode: " + errorCode + ", subErrorCode: "
                + subErrorCode + ", errorType: " + errorType + ", errorMessage: " + errorMessage + "}";
    }
}
