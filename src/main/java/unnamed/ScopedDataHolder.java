package unnamed;

public final class ScopedDataHolder extends Response {
    public final ArrayCollection2 settings;

    /**
     * The settings collection is created empty and is never replaced.
     */
    public ScopedDataHolder() {
        ComparatorHolder comparator = ArrayCollection2.DEFAULT_COMPARATOR;
        this.settings = new ArrayCollection2(false);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two holders are equal when their settings are equal, which keeps hashCode consistent
        // with equals.
        if (object instanceof ScopedDataHolder) {
            ScopedDataHolder scopedDataHolder = (ScopedDataHolder) object;
            if (scopedDataHolder.settings.equals(this.settings)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }
}
