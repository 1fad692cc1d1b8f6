/*
 * Error record that adds a code, a time in milliseconds, a name and detail text to BaseError. All
 * of them are fixed at construction.
 */
package unnamed;

public final class ErrorInfo extends BaseError {

    public final int code;

    public final String detail;

    public final String name;

    public final long timeMillis;

    public ErrorInfo(int appErrorCode, String errorBody, int code, long timeMillis, String name, String detail) {
        // appErrorCode and errorBody go to BaseError. code is a separate value stored here.
        super(appErrorCode, errorBody);
        this.code = code;
        this.timeMillis = timeMillis;
        this.name = name;
        this.detail = detail;
    }
}
