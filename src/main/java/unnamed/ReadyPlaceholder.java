/*
 * A status that is always active, never empty, and returns itself as its status result.
 */
package unnamed;

public final class ReadyPlaceholder extends BaseStatus implements StatusSource {

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ReadyPlaceholder getStatusResult() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
