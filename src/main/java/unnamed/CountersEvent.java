package unnamed;

import com.tellavan.dating.model.Counters;

/**
 * New counters of unread messages, likes and views.
 */
public class CountersEvent {
    public final Counters counters;

    public CountersEvent(Counters counters) {
        this.counters = counters;
    }
}
