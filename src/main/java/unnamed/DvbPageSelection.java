package unnamed;

/** The DVB subtitle pages to show: the composition page and the ancillary page shared by services. */
public final class DvbPageSelection {
    public final int compositionPageId;
    public final int ancillaryPageId;

    public DvbPageSelection(int compositionPageId, int ancillaryPageId) {
        this.compositionPageId = compositionPageId;
        this.ancillaryPageId = ancillaryPageId;
    }
}
