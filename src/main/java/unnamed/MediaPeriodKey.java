package unnamed;

/** Identifies a media period: its period uid and the sequence number of its window. */
public class MediaPeriodKey extends PeriodId {
    public MediaPeriodKey(Object periodUid, long windowSequenceNumber) {
        super(periodUid, windowSequenceNumber);
    }
}
