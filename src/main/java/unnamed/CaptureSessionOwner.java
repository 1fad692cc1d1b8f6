package unnamed;

/** The timeline and media period that a playback session belongs to. */
public class CaptureSessionOwner {
    public PlaybackTimeline timeline;
    public PeriodId periodId;
}
