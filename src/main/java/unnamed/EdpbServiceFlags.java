/*
 * Holds one boolean flag, "measurement.edpb.service", defaulting to false and built once at class
 * load.
 */
package unnamed;

public final class EdpbServiceFlags {
    public static final FlagValue edpbServiceFlag;

    static {
        edpbServiceFlag = new FlagConfig(FlagUris.getUri()).skipGservices().disableDebugBypass().createFlag("measurement.edpb.service", false);
    }
}
