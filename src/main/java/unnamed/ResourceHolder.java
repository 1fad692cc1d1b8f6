/*
 * Unpacks a TypedRecord's three untyped slots into typed config fields; a slot holding another
 * type makes the constructor throw ClassCastException.
 */
package unnamed;

public final class ResourceHolder {
    public final UserConfig userConfig;
    public final NetworkConfig networkConfig;
    public final StorageConfig storageConfig;

    public ResourceHolder(TypedRecord bundle) {
        userConfig = (UserConfig) bundle.primary;
        networkConfig = (NetworkConfig) bundle.secondary;
        storageConfig = (StorageConfig) bundle.tertiary;
    }
}
