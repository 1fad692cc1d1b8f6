/*
 * Provides a CachedByteString whose computed bytes come from StringBytes.toBytes, with a stored
 * variant choosing the switch branch.
 */
package unnamed;

public final class EmptyBody extends CachedByteString {
    public EmptyBody(byte[] bs, int variant) {
        super(bs);
        this.variant = variant;
    }

    public final int variant;

    @Override
    public final byte[] computeBytes() {
        // Every variant, 0 or otherwise, makes the same StringBytes.toBytes call, so the result
        // does not depend on it.
        switch (variant) {
            case 0:
                return StringBytes.toBytes("");
            default:
                return StringBytes.toBytes("");
        }
    }
}
