package unnamed;

import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

/** File permissions of the files the app creates for itself: owner only. */
public final class PermissionMode {
    public static Set<PosixFilePermission> defaultMode() {
        return PosixFilePermissions.fromString("rwx------");
    }
}
