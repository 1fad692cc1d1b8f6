package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Glide key that contributes nothing: updateDiskCacheKey writes no bytes to the digest. A shared
 * INSTANCE is provided.
 */
public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
