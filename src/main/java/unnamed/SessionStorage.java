package unnamed;

import java.io.File;

/**
 * Where the extraction sessions keep their files: one folder per package, version and session
 * under root; the secondary folder holds the session's staged copies.
 */
public final class SessionStorage {
    public final File root;

    public SessionStorage(File root) {
        this.root = root;
    }

    public File primaryDir(long version, int sessionId, String packageName) {
        return new File(new File(new File(root, packageName), String.valueOf(version)), String.valueOf(sessionId));
    }

    public File secondaryDir(long version, int sessionId, String packageName) {
        return new File(new File(new File(new File(root, "_tmp"), packageName), String.valueOf(version)), String.valueOf(sessionId));
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
