package unnamed;

/**
 * What AnalyticsCrystalsErrorWorker reports: a cancelled or a failed crystals purchase, with the
 * analytics event that turns the sku and comment into the client event sent to the server.
 */
public enum ReportType {
    CANCEL(AppEvent.CRYSTAL_CANCELED),
    FAIL(AppEvent.CRYSTAL_FAILED);

    public final AppEvent converter;

    ReportType(AppEvent converter) {
        this.converter = converter;
    }
}
