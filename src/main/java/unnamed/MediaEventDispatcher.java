package unnamed;

/** Sends media source events for one window and period to its listeners. */
public class MediaEventDispatcher {
    public final int windowIndex;
    public final PeriodId periodId;

    public MediaEventDispatcher(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
