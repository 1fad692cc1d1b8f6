package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Cache key whose digest covers every stored option. Equality and hash follow the stored values.
 */
public final class Options implements Key {
    public final HashCachingArrayMap values = new HashCachingArrayMap(0);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.mapSize; i++) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheKeyUpdater updater = option.cacheKeyUpdater;
            if (option.keyBytes == null) {
                // Key bytes are encoded once and cached on the option, so later digests reuse
                // them.
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.updateDiskCacheKey(option.keyBytes, value, messageDigest);
        }
    }

    public final Object getValue(Option option) {
        // Only an option that was never set yields its default. A stored null comes back as null.
        return this.values.containsKey(option) ? this.values.get(option) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            Options options = (Options) obj;
            if (this.values.equals(options.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
