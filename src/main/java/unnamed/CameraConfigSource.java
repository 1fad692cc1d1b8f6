/*
 * Supplies camera config options backed by the shared empty store, with a holder keyed by a fresh
 * token object.
 */
package unnamed;

public final class CameraConfigSource implements CameraConfigOptions {
    public final ConfigIdentifier holder;

    public CameraConfigSource() {
        Object token = new Object();
        this.holder = new ConfigIdentifier(token);
    }

    @Override
    public final KeyValueStore delegate() {
        return ConfigWrapper.EMPTY;
    }
}
