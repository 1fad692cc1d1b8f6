package unnamed;

/** Told when a translation model download finished; logs that through its telemetry logger. */
public final class ModelDownloadListener {
    public final AuthClient logger;

    public ModelDownloadListener(AuthClient logger) {
        this.logger = logger;
    }
}
