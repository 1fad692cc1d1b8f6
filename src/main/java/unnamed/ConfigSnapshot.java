package unnamed;

public final class ConfigSnapshot {
    public final TranslateEventType status;
    public final Boolean verified;

    /**
     * Status and verified are copied when the snapshot is built. Later field assignments on
     * TranslateEventBuilder are not seen here.
     */
    public ConfigSnapshot(TranslateEventBuilder remoteConfigInfo) {
        this.status = remoteConfigInfo.eventType;
        this.verified = remoteConfigInfo.downloaded;
    }
}
