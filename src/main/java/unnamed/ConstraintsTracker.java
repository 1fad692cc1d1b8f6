package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

/**
 * Holds one controller per work constraint. List order is the order in which controllers are
 * checked and logged.
 */
public final class ConstraintsTracker {

    public final ArrayList controllers;

    public ConstraintsTracker(TrackerBundle trackers) {
        // A single network tracker instance feeds four of the controllers.
        StateTracker networkStateTracker;
        // Below API 28 the last entry is null, and filterNotNull leaves it out of the list.
        ArrayList list = CollectionUtils.filterNotNull(new WorkConstraintController[]{
                new TypedConstraintController((StateTracker) trackers.batteryChargingTracker, 0),
                new TypedConstraintController((BatteryLevelTracker) trackers.batteryNotLowTracker, 1),
                new TypedConstraintController((StateTracker) trackers.storageNotLowTracker, 4),
                new TypedConstraintController(networkStateTracker = (StateTracker) trackers.networkStateTracker, 2),
                new TypedConstraintController(networkStateTracker, 3),
                new NetworkNotRoamingController(networkStateTracker),
                new MeteredNetworkController(networkStateTracker),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? ConstraintsSupport.createNetworkRequestController((Context) trackers.context) : null
        });
        this.controllers = list;
    }

    /**
     * True when no controller reports the spec as constrained, so an empty controller list returns
     * true. Any constraining controllers are logged by name.
     */
    public boolean areAllConstraintsMet(WorkSpecification spec) {
        ArrayList constrainedBy = new ArrayList<>();
        ArrayList controllers = this.controllers;
        int size = controllers.size();
        int i = 0;
        while (i < size) {
            Object controller = controllers.get(i);
            i++;
            if (((WorkConstraintController) controller).isConstrained(spec)) {
                constrainedBy.add(controller);
            }
        }
        if (!constrainedBy.isEmpty()) {
            WorkLogger.get().debug(ConstraintsSupport.getTag(), "Work " + spec.id + " constrained by "
                    + ListUtils.joinToString(constrainedBy, null, null, null, NameFunctions.CONTROLLER_NAME, 31));
        }
        return constrainedBy.isEmpty();
    }

    /**
     * Builds one stream for each controller that holds a constraint for the spec. The streams are
     * combined, and consecutive equal states are dropped.
     */
    public StateStream track(WorkSpecification spec) {
        ArrayList matching = new ArrayList<>();
        ArrayList controllers = this.controllers;
        int size = controllers.size();
        int i = 0;
        while (i < size) {
            Object controller = controllers.get(i);
            i++;
            if (((WorkConstraintController) controller).hasConstraint(spec)) {
                matching.add(controller);
            }
        }
        ArrayList streams = new ArrayList<>(IterableUtils.sizeOrDefault(matching, 10));
        int matchingSize = matching.size();
        int j = 0;
        while (j < matchingSize) {
            Object controller = matching.get(j);
            j++;
            streams.add(((WorkConstraintController) controller).track(spec.constraints));
        }
        StateStream[] streamArray = (StateStream[]) ListUtils.toList(streams).toArray(new StateStream[0]);
        return FlowUtils.distinctUntilChanged(new CombinedFlow(2, streamArray));
    }

    /**
     * Creates an empty controller list whatever the argument is.
     */
    public ConstraintsTracker(int i) {
        switch (i) {
            case 1:
                this.controllers = new ArrayList<>();
                return;
            default:
                this.controllers = new ArrayList<>();
                return;
        }
    }
}
