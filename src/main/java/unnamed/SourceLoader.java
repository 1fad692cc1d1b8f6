package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads a model's data from its source for one decode job. loadData is the load in progress;
 * data worth caching is kept in dataToCache until the job writes it.
 */
public class SourceLoader {
    /** Settings of the request being loaded. */
    public static final class Helper {
        public final DiskCacheStrategy cacheStrategy;

        public Helper(DiskCacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }

    public final Helper helper;
    public final DecodeTask callback;
    public volatile DecodeResult loadData;
    public Key originalKey;
    public Object dataToCache;

    public SourceLoader(Helper helper, DecodeTask callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
