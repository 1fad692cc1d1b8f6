package unnamed;

import java.util.Comparator;

/**
 * Newest report first.
 */
public final class CrashReportComparator implements Comparator<Object> {
    public final int kind;

    public CrashReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Long a = ((CrashReport) first).timestamp;
        Long b = ((CrashReport) second).timestamp;
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return b.compareTo(a);
    }
}
