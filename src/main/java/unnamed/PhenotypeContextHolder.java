package unnamed;

/** Process-wide state of the flag reader: its value cache and the lock that guards setup. */
public final class PhenotypeContextHolder {
    public static final Object LOCK = new Object();
    /** Made on first use. */
    public static volatile FlagCacheMap cache;

    private PhenotypeContextHolder() {
    }
}
