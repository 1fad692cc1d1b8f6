package unnamed;

/**
 * A job state with no handlers yet: only whether it is active (started) or new.
 */
public final class BooleanHolder implements StatusSource {
    public final boolean isActive;

    public BooleanHolder(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final boolean isActive() {
        return isActive;
    }

    @Override
    public final ReadyPlaceholder getStatusResult() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + '}';
    }
}
