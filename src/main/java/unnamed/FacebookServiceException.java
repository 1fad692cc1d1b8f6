/*
 * Exception that carries an oh1 error record with its message; toString prints the record's X, Y
 * and b0 fields and its a() result under labels.
 */
package unnamed;

public final class FacebookServiceException extends FacebookException {
    public final oh1 X;

    public FacebookServiceException(oh1 facebookRequestError, String str) {
        super(str);
        this.X = facebookRequestError;
    }

    @Override
    public final String toString() {
        oh1 error = this.X;
        return "{FacebookServiceException: httpResponseCode: " + error.X + ", facebookErrorCode: " + error.Y
                + ", facebookErrorType: " + error.b0 + ", message: " + error.a() + "}";
    }
}
