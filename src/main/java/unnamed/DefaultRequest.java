/*
 * A concrete request that passes its parameters to BaseRequest and adds nothing else.
 */
package unnamed;

public final class DefaultRequest extends BaseRequest {
    public DefaultRequest(RequestParams params) {
        super(params);
    }
}
