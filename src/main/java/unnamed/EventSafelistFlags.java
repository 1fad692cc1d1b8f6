/*
 * Registers three named flags through a FlagConfig built on the default URI, each given true; only
 * the two store flags are kept as fields.
 */
package unnamed;

public final class EventSafelistFlags {
    public static final FlagValue STORE_NULL_SAFELIST;
    public static final FlagValue STORE_SAFELIST;

    static {
        FlagConfig e = new FlagConfig(FlagUris.defaultUri()).withDefaults().withOverrides();
        e.createFlag("measurement.collection.event_safelist", true);
        STORE_NULL_SAFELIST = e.createFlag("measurement.service.store_null_safelist", true);
        STORE_SAFELIST = e.createFlag("measurement.service.store_safelist", true);
    }
}
