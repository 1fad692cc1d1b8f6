/*
 * Defines six configuration flags with their names and defaults when the class loads, keeping two
 * of them in static fields.
 */
package unnamed;

public final class DefaultEventParameterFlags
{
    public static final ConfigFlag fixAppUpdateLoggingFlag;
    public static final ConfigFlag fixServiceRequestOrderingFlag;
    
    static {
        // Every flag registers itself in FlagRegistry.flags, also those not kept in a field.
        new ConfigFlag("measurement.set_default_event_parameters_with_backfill.client.dev", false);
        new ConfigFlag("measurement.set_default_event_parameters_with_backfill.service", true);
        // Unlike the others, this flag takes a long default, and its key has an extra id segment,
        // so it is separate from fixServiceRequestOrderingFlag.
        new ConfigFlag("measurement.id.set_default_event_parameters.fix_service_request_ordering", 0L);
        fixAppUpdateLoggingFlag = new ConfigFlag("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrderingFlag = new ConfigFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
        new ConfigFlag("measurement.set_default_event_parameters.fix_subsequent_launches", true);
    }
}
