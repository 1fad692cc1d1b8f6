package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Watches an instance that must be closed: its name and whether close was called. */
public final class CloseGuardHolder {
    public final String name;
    public final AtomicBoolean closed = new AtomicBoolean();

    public CloseGuardHolder(String name) {
        this.name = name;
    }
}
