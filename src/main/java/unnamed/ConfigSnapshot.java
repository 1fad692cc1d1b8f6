package unnamed;

public final class ConfigSnapshot {
    public final ConfigStatus status;
    public final Boolean verified;

    /**
     * Status and verified are copied when the snapshot is built. Later field assignments on
     * ConfigInfo are not seen here.
     */
    public ConfigSnapshot(ConfigInfo remoteConfigInfo) {
        this.status = remoteConfigInfo.status;
        this.verified = remoteConfigInfo.verified;
    }
}
