/*
 * Checks, per Class, whether a provider is registered, and returns its RawMessageInfo.
 */
package unnamed;

public interface ServiceRegistry {
    public boolean isRegistered(Class type);

    public RawMessageInfo getProvider(Class type);
}
