package unnamed;

import java.util.List;

/** Cues that show together, from start time (the payload's value) for durationUs. */
public final class TimedCues extends Payload {
    public final long durationUs;
    public final List cues;

    public TimedCues(long startTimeUs, long durationUs, List cues) {
        super(startTimeUs);
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
