package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Storage of downloaded split files, one directory per app version: root/<version>/<split file>.
 * Files of older versions are dropped once no installed split covers them.
 */
public final class SplitStorage {
    public final File root;
    public final VersionProvider versionProvider;

    public SplitStorage(File root, VersionProvider versionProvider) {
        this.root = root;
        this.versionProvider = versionProvider;
    }

    /** Every stored split file, of every version; empty when nothing was stored yet. */
    public List<File> listFiles() {
        List<File> files = new ArrayList<>();
        File[] versionDirs = root.listFiles();
        if (versionDirs == null) {
            return files;
        }
        for (File versionDir : versionDirs) {
            File[] splits = versionDir.isDirectory() ? versionDir.listFiles() : null;
            if (splits != null) {
                for (File split : splits) {
                    files.add(split);
                }
            }
        }
        return files;
    }

    /** The app version a stored file belongs to, read from its directory; -1 when not a version. */
    public static int fileVersion(File file) {
        File parent = file.getParentFile();
        if (parent == null) {
            return -1;
        }
        try {
            return Integer.parseInt(parent.getName());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean deleteFile(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
