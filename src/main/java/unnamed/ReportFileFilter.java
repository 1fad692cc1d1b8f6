package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks report files in the reports directory: kind 3 crash logs, kind 4 crash-shield logs,
 * kind 5 error logs.
 */
public final class ReportFileFilter implements FilenameFilter {
    public static final String CRASH_PREFIX = "crash_log_";
    public static final String SHIELD_PREFIX = "shield_log_";
    public static final String ERROR_PREFIX = "error_log_";
    public static final String ANR_PREFIX = "anr_log_";

    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        String prefix = kind == 4 ? SHIELD_PREFIX : kind == 5 ? ERROR_PREFIX : CRASH_PREFIX;
        return name.startsWith(prefix) && name.endsWith(".json");
    }
}
