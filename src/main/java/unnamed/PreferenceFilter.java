package unnamed;

/**
 * A preference key paired with the value to store under it.
 */
public final class PreferenceFilter {
    public final PreferenceKey key;
    public final Object value;

    public PreferenceFilter(PreferenceKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
