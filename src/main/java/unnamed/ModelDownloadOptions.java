package unnamed;

/** Conditions a model download waits for: an unmetered network and/or charging. */
public final class ModelDownloadOptions {
    public final boolean wifiRequired;
    public final boolean chargingRequired;

    public ModelDownloadOptions(boolean wifiRequired, boolean chargingRequired) {
        this.wifiRequired = wifiRequired;
        this.chargingRequired = chargingRequired;
    }
}
