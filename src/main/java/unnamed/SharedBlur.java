package unnamed;

/**
 * One blur algorithm shared by several blur views: each view that takes it is counted in
 * refCount, and the algorithm is let go when the last of them releases it.
 */
public final class SharedBlur {
    public final int kind;
    /** The algorithm that renders the blur for every view sharing it. */
    public Object algorithm;
    public int refCount;

    public SharedBlur(int kind) {
        this.kind = kind;
    }

    /** One view is done with the blur; after the last one the algorithm is dropped. */
    public void release() {
        if (refCount > 0) {
            refCount--;
            if (refCount == 0) {
                algorithm = null;
            }
        }
    }
}
