/*
 * Guarded task that, when executed, passes a user property to the owner's MeasurementService: its
 * name, origin, value and persistence flag, together with the task's startTime.
 */
package unnamed;

import java.util.Objects;

public final class SetUserPropertyTask extends GuardedTask
{

    public final String name;
    public final String origin;
    public final Object value;
    public final boolean persistent;
    public final MainThreadExecutor owner;

    public SetUserPropertyTask(MainThreadExecutor owner, String name, String origin, Object value,
                               boolean persistent)
    {
        super(owner, true);
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.persistent = persistent;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void execute()
    {
        MeasurementService candidate = this.owner.service;
        // The owner's service must already be set when execute runs, otherwise checkNotNull fails.
        ViewBindings.checkNotNull(candidate);
        Object current = this.value;

        // The raw value is wrapped in a new ValueWrapper on each run, and startTime comes from the
        // GuardedTask base.
        candidate.setUserProperty(this.name, this.origin, new ValueWrapper(current), this.persistent, this.startTime);
    }
}
