/*
 * Runs layout for one axis of a ConstraintWidget through a graph of nodes. startRun holds the
 * resolved size, and leftAnchor and rightAnchor hold the start and end positions. connect and
 * connectWithRun link nodes by recording targets on one side and dependents on the other.
 * Subclasses apply constraints, clear resolution and update the dimension. resolveDimension runs
 * once both target nodes are resolved: it first fixes the size by the matchConstraint rules if it
 * is still open, then places the start and end nodes, using the bias when the size does not fill
 * the gap.
 */
package unnamed;

public abstract class ConstraintAnchorBase implements ChangeListener {
    public final ObservableValue startRun;
    public int matchConstraint;
    public DimensionBehaviour dimensionBehaviour;
    public int dimension;
    public int offset;
    public boolean resolved;
    public final BaseTracker leftAnchor;
    public final BaseTracker rightAnchor;
    public int visibility;

    public ConstraintWidget owner;

    public ConstraintAnchorBase(ConstraintWidget widget) {
        this.startRun = new ObservableValue(this);
        offset = 0;
        resolved = false;
        leftAnchor = new BaseTracker(this);
        rightAnchor = new BaseTracker(this);
        visibility = 1;
        this.owner = widget;
    }

    /**
     * Records the link in both directions: node lists target among its targets, and target lists
     * node among its dependencies. margin overwrites any margin node already had.
     */
    public static void connect(BaseTracker node, BaseTracker target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    /**
     * Maps the target anchor's type through Analytics.indexOf: 1 gives the horizontal left node, 2
     * the vertical left, 3 the horizontal right, 4 the vertical right and 5 the vertical baseline.
     * Any other value, or an anchor with no target, gives null.
     */
    public static BaseTracker getTargetAnchor(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        } else {
            ConstraintWidget widget = target.owner;
            int type = Analytics.indexOf(target.type);
            if (type == 1) {
                return widget.horizontalRun.leftAnchor;
            } else if (type == 2) {
                return widget.verticalRun.leftAnchor;
            } else if (type == 3) {
                return widget.horizontalRun.rightAnchor;
            } else if (type == 4) {
                return widget.verticalRun.rightAnchor;
            } else {
                return type != 5 ? null : widget.verticalRun.baseline;
            }
        }
    }

    /**
     * Orientation 0 picks the horizontal run and any other value the vertical run. Types 1 and 2
     * both give that run's left node and types 3 and 4 its right node; anything else gives null.
     */
    public static BaseTracker getTargetAnchorForSide(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        } else {
            ConstraintWidget widget = target.owner;
            ConstraintAnchorBase run;
            if (orientation == 0) {
                run = widget.horizontalRun;
            } else {
                run = widget.verticalRun;
            }

            int type = Analytics.indexOf(target.type);
            if (type != 1 && type != 2) {
                return type == 3 || type == 4 ? run.rightAnchor : null;
            } else {
                return run.leftAnchor;
            }
        }
    }

    public abstract void applyConstraints();

    /**
     * Instead of a fixed margin, node stores a factor and a dependency value. It lists both target
     * and this run's startRun as targets, and target and dependency each record node as a
     * dependent.
     */
    public final void connectWithRun(BaseTracker node, BaseTracker target, int factor, ObservableValue dependency) {
        node.targets.add(target);
        node.targets.add(startRun);
        node.marginFactor = factor;
        node.marginDependency = dependency;
        target.dependencies.add(node);
        dependency.dependencies.add(node);
    }

    public abstract void clearResolution();

    /**
     * Raises the value to the widget's minimum and, only when the maximum is above 0, lowers it to
     * the maximum. Orientation 0 uses the width limits, any other value the height limits.
     * Example: min 10 and max 50 turn 80 into 50 and 5 into 10.
     */
    public final int getLimitedDimension(int dimension, int orientation) {
        ConstraintWidget widget = owner;
        if (orientation == 0) {
            int maxWidth = widget.maxWidth;
            int limited = Math.max(widget.minWidth, dimension);
            if (maxWidth > 0) {
                limited = Math.min(maxWidth, limited);
            }
            if (limited != dimension) {
                return limited;
            }
        } else {
            int maxHeight = widget.maxHeight;
            int limited = Math.max(widget.minHeight, dimension);
            if (maxHeight > 0) {
                limited = Math.min(maxHeight, limited);
            }
            if (limited != dimension) {
                return limited;
            }
        }

        return dimension;
    }

    public long getResolvedOffset() {
        // Reads as 0 until startRun is resolved.
        return startRun.resolved ? startRun.value : 0L;
    }

    public abstract boolean isResolved();

    public final void resolveDimension(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        // Both anchors need targets that map to nodes, because a null node would throw at the
        // resolved check.
        BaseTracker startTarget = getTargetAnchor(startAnchor);
        BaseTracker endTarget = getTargetAnchor(endAnchor);
        if (startTarget.resolved && endTarget.resolved) {
            // Example: targets at 0 and 200 with margins 8 and 8 give startPos 8, endPos 192 and
            // distance 184.
            int startPos = startAnchor.getMargin() + startTarget.value;
            int endPos = endTarget.value - endAnchor.getMargin();
            int distance = endPos - startPos;
            // The size is computed here only when it is still unresolved and dimension is 3.
            // matchConstraint 0 fills the distance, within the limits. 1 takes the smaller of the
            // limited pendingCount and the distance. 2 takes a percentage of the parent's resolved
            // size on this axis. 3 applies the ratio to the other axis's size.
            if (!startRun.resolved && dimension == 3) {
                int type = matchConstraint;
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            if (type == 3) {
                                ConstraintAnchorBase horizontal = owner.horizontalRun;
                                // The ratio case is skipped when both axes have dimension 3 and
                                // matchConstraint 3, since neither side is fixed.
                                if (horizontal.dimension != 3 || horizontal.matchConstraint != 3
                                        || owner.verticalRun.dimension != 3 || owner.verticalRun.matchConstraint != 3) {
                                    ObservableValue other;
                                    if (orientation == 0) {
                                        other = owner.verticalRun.startRun;
                                    } else {
                                        other = horizontal.startRun;
                                    }

                                    if (other.resolved) {
                                        float ratio = owner.dimensionRatio;
                                        int size;
                                        if (orientation == 1) {
                                            // Orientation 1 divides the other axis's size by the
                                            // ratio and orientation 0 multiplies it; adding 0.5
                                            // rounds. Example: ratio 2.0 with a width of 300 gives
                                            // a height of 150, and a height of 100 gives a width
                                            // of 200.
                                            size = (int) (other.value / ratio + 0.5F);
                                        } else {
                                            size = (int) (ratio * other.value + 0.5F);
                                        }

                                        startRun.resolve(size);
                                    }
                                }
                            }
                        } else {
                            ConstraintWidget parent = owner.parent;
                            if (parent != null) {
                                ObservableValue parentDimension;
                                if (orientation == 0) {
                                    parentDimension = parent.horizontalRun.startRun;
                                } else {
                                    parentDimension = parent.verticalRun.startRun;
                                }

                                if (parentDimension.resolved) {
                                    float percent;
                                    if (orientation == 0) {
                                        percent = owner.widthPercent;
                                    } else {
                                        percent = owner.heightPercent;
                                    }

                                    // Example: a parent size of 400 at 0.25 gives 100, which the
                                    // min and max limits then clamp.
                                    int size = (int) (parentDimension.value * percent + 0.5F);
                                    startRun.resolve(getLimitedDimension(size, orientation));
                                }
                            }
                        }
                    } else {
                        int size = Math.min(getLimitedDimension(startRun.pendingCount, orientation), distance);
                        startRun.resolve(size);
                    }
                } else {
                    startRun.resolve(getLimitedDimension(distance, orientation));
                }
            }

            if (startRun.resolved) {
                int size = startRun.value;
                BaseTracker end = rightAnchor;
                BaseTracker start = leftAnchor;
                // A size equal to the distance puts the start and end nodes exactly on startPos
                // and endPos.
                if (size == distance) {
                    start.resolve(startPos);
                    end.resolve(endPos);
                } else {
                    float bias;
                    if (orientation == 0) {
                        bias = owner.horizontalBias;
                    } else {
                        bias = owner.verticalBias;
                    }

                    // When both anchors target the same node, margins are dropped and the bias is
                    // forced to 0.5, so the widget centres on that node.
                    if (startTarget == endTarget) {
                        startPos = startTarget.value;
                        endPos = endTarget.value;
                        bias = 0.5F;
                    }

                    // Spreads the free space by the bias and rounds by adding 0.5. Example:
                    // startPos 8, endPos 192, size 100 and bias 0.5 give (84 × 0.5) + 8.5 = 50.5,
                    // so start is 50 and end is 150.
                    start.resolve((int) ((endPos - startPos - size) * bias + (startPos + 0.5F)));
                    end.resolve(start.value + startRun.value);
                }
            }

        }
    }

    public abstract void updateDimension();
}
