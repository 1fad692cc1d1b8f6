package unnamed;

/**
 * Receives the results of a permission request, a map of permission to granted.
 */
public interface RequestPermissionsCallback {
    void onPermissionsResult(Object result);
}
