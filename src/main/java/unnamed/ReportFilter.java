package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the files whose names start with the prefix.
 */
public final class ReportFilter implements FilenameFilter {
    public final String prefix;

    public ReportFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }
}
