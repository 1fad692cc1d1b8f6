/*
 * Contract for one callback that receives key bytes, a value and a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void updateDiskCacheKey(
            byte[] keyBytes,
            Object value,
            MessageDigest messageDigest);
}
