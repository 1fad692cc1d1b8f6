package unnamed;

import javax.inject.Provider;

/**
 * Records the current description under the current time in a key store.
 */
public final class StoreUpdater {
    public final Provider storeProvider;
    public final Provider descriptorProvider;

    public StoreUpdater(Provider storeProvider, Provider descriptorProvider) {
        this.storeProvider = storeProvider;
        this.descriptorProvider = descriptorProvider;
    }
}
