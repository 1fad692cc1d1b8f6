/*
 * Resolver that hands a completer to a Releasable. Index 0 stores it as the termination completer
 * and any other index as the close completer, each written under the owner's lock so readers
 * holding that lock see it. The returned string names the kind and includes the owner's toString.
 */
package unnamed;

public final class SurfaceLifecycleCallback implements Resolver {
    public final int index;
    public final Releasable owner;

    public SurfaceLifecycleCallback(Releasable deferrableSurface, int i) {
        this.index = i;
        this.owner = deferrableSurface;
    }

    @Override
    public final Object resolve(ResultConsumer completer) {
        int i = this.index;
        Releasable deferrableSurface = this.owner;
        switch (i) {
            case 0:
                synchronized (deferrableSurface.lock) {
                    deferrableSurface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            default:
                synchronized (deferrableSurface.lock) {
                    deferrableSurface.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + deferrableSurface + ")";
        }
    }
}
