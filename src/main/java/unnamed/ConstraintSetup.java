/*
 * Places a guide widget in a constraint solver through one BaseTracker, leftAnchor. That tracker
 * is linked to the parent's start or end anchor along the guide's axis and then feeds both anchors
 * of the guide's own run on that axis. apply() wires this dependency graph, update() computes the
 * value once its target is ready, and applyToOwner() writes the value to the owner's x or y.
 * Orientation 1 uses the horizontal runs and x; any other value uses the vertical runs and y.
 */
package unnamed;

public final class ConstraintSetup extends ConstraintAnchorBase {
    public ConstraintSetup(GuideWidget helper) {
        super(helper);
        // Both runs of the guide are reset here; apply later makes their anchors depend on this
        // tracker.
        helper.horizontalRun.clear();
        helper.verticalRun.clear();
        this.offset = helper.orientation;
    }

    @Override
    public final void update(UpdateSource updateSource) {
        BaseTracker baseTracker = this.leftAnchor;
        // Runs once, when the tracker is ready but not yet resolved. It takes the first target's
        // value times percent and rounds half up by adding 0.5 before the int cast, e.g. target
        // 300 and percent 0.25 give 75 + 0.5 = 75.5, which resolves to 75.
        if (baseTracker.ready && !baseTracker.resolved) {
            baseTracker.resolve((int) ((((BaseTracker) baseTracker.targets.get(0)).value * ((GuideWidget) this.owner).percent) + 0.5F));
        }
    }

    @Override
    public final void apply() {
        GuideWidget guideWidget = (GuideWidget) this.owner;
        int i = guideWidget.begin;
        int i2 = guideWidget.end;
        int i3 = guideWidget.orientation;
        if (i3 == 1) {
            BaseTracker baseTracker = this.leftAnchor;
            // A begin value other than -1 wins, and the tracker follows the parent's start anchor
            // with begin as margin. Otherwise a set end follows the parent's end anchor. With
            // neither set, the tracker is marked delegated and targets the parent's end anchor for
            // update() to scale.
            if (i != -1) {
                baseTracker.targets.add(this.owner.parent.horizontalRun.leftAnchor);
                this.owner.parent.horizontalRun.leftAnchor.dependents.add(baseTracker);
                baseTracker.margin = i;
            } else if (i2 != -1) {
                baseTracker.targets.add(this.owner.parent.horizontalRun.rightAnchor);
                this.owner.parent.horizontalRun.rightAnchor.dependents.add(baseTracker);
                // The margin is stored negated, e.g. end 20 becomes -20.
                baseTracker.margin = -i2;
            } else {
                baseTracker.delegated = true;
                baseTracker.targets.add(this.owner.parent.horizontalRun.rightAnchor);
                this.owner.parent.horizontalRun.rightAnchor.dependents.add(baseTracker);
            }
            addDependent(this.owner.horizontalRun.leftAnchor);
            addDependent(this.owner.horizontalRun.rightAnchor);
            return;
        }
        // Same wiring as the horizontal branch, applied to the vertical runs.
        BaseTracker baseTracker2 = this.leftAnchor;
        if (i != -1) {
            baseTracker2.targets.add(this.owner.parent.verticalRun.leftAnchor);
            this.owner.parent.verticalRun.leftAnchor.dependents.add(baseTracker2);
            baseTracker2.margin = i;
        } else if (i2 != -1) {
            baseTracker2.targets.add(this.owner.parent.verticalRun.rightAnchor);
            this.owner.parent.verticalRun.rightAnchor.dependents.add(baseTracker2);
            baseTracker2.margin = -i2;
        } else {
            baseTracker2.delegated = true;
            baseTracker2.targets.add(this.owner.parent.verticalRun.rightAnchor);
            this.owner.parent.verticalRun.rightAnchor.dependents.add(baseTracker2);
        }
        addDependent(this.owner.verticalRun.leftAnchor);
        addDependent(this.owner.verticalRun.rightAnchor);
    }

    @Override
    public final void applyToOwner() {
        int i = ((GuideWidget) this.owner).orientation;
        BaseTracker baseTracker = this.leftAnchor;
        if (i == 1) {
            this.owner.x = baseTracker.value;
        } else {
            this.owner.y = baseTracker.value;
        }
    }

    @Override
    public final void clear() {
        this.leftAnchor.clear();
    }

    public final void addDependent(BaseTracker baseTracker) {
        // Links both directions: the given tracker becomes a dependent of leftAnchor, and
        // leftAnchor becomes one of its targets.
        BaseTracker baseTracker2 = this.leftAnchor;
        baseTracker2.dependents.add(baseTracker);
        baseTracker.targets.add(baseTracker2);
    }

    @Override
    public final boolean supportsWrap() {
        return false;
    }
}
