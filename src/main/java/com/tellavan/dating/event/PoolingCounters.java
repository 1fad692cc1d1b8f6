/*
 * Wraps a Counters object in a final field, which the only getter returns unchanged.
 */
package com.tellavan.dating.event;

import com.tellavan.dating.model.Counters;

public class PoolingCounters {

    private final Counters counters;

    public PoolingCounters(Counters counters) {
        this.counters = counters;
    }

    public Counters getCounters() {
        return counters;
    }
}
