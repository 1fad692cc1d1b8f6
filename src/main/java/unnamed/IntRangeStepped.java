package unnamed;

/** A range walked with a step other than one; see TextViewUtils.stepRange. */
public class IntRangeStepped extends IntRangeBase {

    public IntRangeStepped(int first, int last, int step) {
        super(first, last, step);
    }
}
