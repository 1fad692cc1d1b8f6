/*
 * Base type for comparisons written as a chain of calls: each compareX call returns the result to
 * continue from, and getValue gives the final int.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final FixedComparisonResult GREATER;
    public static final FixedComparisonResult LESS;
    public static final ActiveComparisonResult UNDEFINED;

    static {
        // UNDEFINED is the active instance that chains start from; LESS and GREATER are fixed
        // results built with -1 and 1.
        UNDEFINED = new ActiveComparisonResult();
        LESS = new FixedComparisonResult(-1);
        GREATER = new FixedComparisonResult(1);
    }

    public abstract ComparisonResult compareBooleans(boolean left, boolean right);

    public abstract ComparisonResult compareBooleansDesc(boolean left, boolean right);

    public abstract ComparisonResult compareInts(int left, int right);

    public abstract ComparisonResult compareRefs(Object left, Object right, Comparator comparator);

    public abstract int getValue();
}
