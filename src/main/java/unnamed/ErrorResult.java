/*
 * Pairs a request id, passed to the base class, with a throwable; a null throwable makes
 * construction throw.
 */
package unnamed;

public final class ErrorResult extends BaseResult {
    public final Throwable throwable;

    public ErrorResult(int requestId, Throwable throwable) {
        super(requestId);
        if (throwable != null) {
            this.throwable = throwable;
        } else {
            throw null;
        }
    }
}
