package unnamed;

/**
 * Receives the result of a permission request (a map of permission name to granted).
 */
public interface PermissionResultCallback {
    void onPermissionsResult(Object result);
}
