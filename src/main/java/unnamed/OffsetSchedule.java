/*
 * Wraps another TimedEvents and shifts its timeline by offset: lookups subtract offset before
 * asking delegate, and returned times have it added. With offset 1000, a delegate event at 500 is
 * reported at 1500, and nextEventIndex(1500) asks about 500. release pools or hands back the
 * object, depending on its constructor.
 */
package unnamed;

import java.util.List;

public final class OffsetSchedule extends DecodedBuffer implements TimedEvents {
    public final int modes;
    public Object owner;
    public TimedEvents delegate;
    public long offset;

    public OffsetSchedule(BufferOwner owner) {
        super();
        modes = 1;
        this.owner = owner;
    }

    /**
     * getClass makes each query fail with NullPointerException while delegate is null, as it is
     * after clear.
     */
    @Override public int nextEventIndex(long j) { TimedEvents events = delegate; events.getClass(); return events.nextEventIndex(j - offset); }
    @Override public long eventTime(int i) { TimedEvents events = delegate; events.getClass(); return events.eventTime(i) + offset; }
    @Override public List eventsAt(long j) { TimedEvents events = delegate; events.getClass(); return events.eventsAt(j - offset); }
    @Override public int eventCount() { TimedEvents events = delegate; events.getClass(); return events.eventCount(); }
    @Override public void clear() {
        flags = 0;
        timestamp = 0L;
        shouldSkip = false;
        delegate = null;
    }
    @Override public void release() {
        switch (modes) {
            case 0: {
                // The no-argument constructor leaves owner unset, so owner must hold an OwnerRef
                // whose value is the BufferPool before release is called.
                BufferPool pool = (BufferPool) ((OwnerRef) owner).value;
                clear();
                pool.availableBuffers.add(this);
                break;
            }
            default: ((BufferOwner) owner).releaseBuffer(this);
        }
    }

    public OffsetSchedule() {
        super();
        modes = 0;
    }
}
