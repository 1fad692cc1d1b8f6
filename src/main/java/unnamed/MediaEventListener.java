package unnamed;

/** Listener of a media source's events. */
public interface MediaEventListener {
    void onFormatChanged(int windowIndex, PeriodId periodId, StreamFormat loadData);
}
