/*
 * A model loader that turns every model, cast to GlideUrl, into an HttpUrlFetcher. It first swaps
 * the URL for an equal one already held in a shared model cache, and reads the timeout option,
 * which defaults to 2500.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.data.HttpUrlFetcher;

public final class UrlModelLoader implements Decoder {
    public static final Option TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final BoundHelper modelCache;

    public UrlModelLoader(BoundHelper modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean matches(Object model) {
        // Every model is accepted, and decode casts it to GlideUrl.
        return true;
    }

    @Override
    public final DecodeResult decode(Object model, int width, int height, Options options) {
        // Reuse an equal URL that is already cached instead of the given one
        GlideUrl url = (GlideUrl) model;
        ModelCacheHolder modelCacheHolder = (ModelCacheHolder) modelCache.cache;
        // The lookup key is a pooled holder that is released right after the lookup. On a miss, a
        // fresh holder is obtained to serve as the stored key, because the released one can be
        // handed out again.
        RecyclableHolder keyHolder = RecyclableHolder.obtain(url);
        GlideUrl result = (GlideUrl) modelCacheHolder.get(keyHolder);
        keyHolder.release();
        if (result == null) {
            modelCacheHolder.put(RecyclableHolder.obtain(url), url);
        } else {
            url = result;
        }

        int timeout = (Integer) options.get(TIMEOUT);
        return new DecodeResult(url, new HttpUrlFetcher(url, timeout));
    }
}
