package unnamed;

import android.content.Context;

/**
 * Transforms a resource for a given output width and height; as a CacheKey it also identifies
 * cached results.
 */
public interface ImageTransformation extends CacheKey {
  ResourceWrapper transform(Context context, ResourceWrapper resource, int outWidth, int outHeight);
}
