package unnamed;

public final class MeasurementFlags4
{
    public static final FlagValue fixAppUpdateLoggingFlag;
    public static final FlagValue fixServiceRequestOrderingFlag;
    
    static {
        final FlagConfig flagConfig = new FlagConfig(FlagUris.defaultUri()).normalized().withDefaults();
        flagConfig.createBoolean("measurement.set_default_event_parameters_with_backfill.client.dev", false);
        flagConfig.createBoolean("measurement.set_default_event_parameters_with_backfill.service", true);
        flagConfig.createLong(0L, "measurement.id.set_default_event_parameters.fix_service_request_ordering");
        fixAppUpdateLoggingFlag = flagConfig.createBoolean("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrderingFlag = flagConfig.createBoolean("measurement.set_default_event_parameters.fix_service_request_ordering", false);
        flagConfig.createBoolean("measurement.set_default_event_parameters.fix_subsequent_launches", true);
    }
}
