/*
 * Lets callers reject use after release through one volatile flag.
 */
package unnamed;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (!this.released) {
            return;
        }
        ThrowHelpers.fail("Already released");
    }
}
