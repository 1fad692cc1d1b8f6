package unnamed;

import java.util.Set;

/** The rollout assignments of the active config, as handed to subscribers. */
public final class RolloutsState {
    public final Set<Object> rolloutAssignments;

    public RolloutsState(Set<Object> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
