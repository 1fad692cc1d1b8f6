package unnamed;

import androidx.activity.result.ActivityResultRegistry;

/**
 * The host a fragment is attached to, and the owner of the activity result registry it uses.
 */
public final class RegistryHost {
    public final Owner owner;

    public RegistryHost(Owner owner) {
        this.owner = owner;
    }

    /**
     * Something that owns an activity result registry.
     */
    public static final class Owner {
        public final ActivityResultRegistry resultRegistry;

        public Owner(ActivityResultRegistry resultRegistry) {
            this.resultRegistry = resultRegistry;
        }
    }
}
