/*
 * Final BaseWrapper subclass whose constructor only forwards its source.
 */
package unnamed;

public final class ProxyWrapper extends BaseWrapper {
    public ProxyWrapper(WrapperSource source) {
        super(source);
    }
}
