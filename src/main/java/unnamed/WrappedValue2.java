/*
 * Passes kind and value straight to WrappedCallback and adds no behaviour.
 */
package unnamed;

public final class WrappedValue2 extends WrappedCallback {
    public WrappedValue2(int kind, Object value) {
        super(kind, value);
    }
}
