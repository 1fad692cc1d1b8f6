package unnamed;

/**
 * A fragment's access to an activity result registry: through its host when attached to one,
 * else through the owner it was created for.
 */
public final class RegistryHolder {
    public RegistryHost host;
    public RegistryHost.Owner owner;

    public RegistryHost.Owner requireOwner() {
        if (owner == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return owner;
    }
}
