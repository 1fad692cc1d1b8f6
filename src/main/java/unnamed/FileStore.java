package unnamed;

import java.io.File;

/**
 * The directory that crash reports and markers are written to.
 */
public final class FileStore {
    public final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }
}
