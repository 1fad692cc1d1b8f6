/*
 * Decodes thumbnails for content URIs that ClockBase.isMediaUri accepts, with one instance per
 * kind. Mode 0 matches URIs without a "video" path segment and loads image thumbnails. Any other
 * mode matches URIs with that segment and loads video thumbnails. Both decode paths return null
 * for an unspecified dimension or a size beyond 512 by 384.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ThumbnailUriLoader implements Decoder {
    public final int mode;
    // 0=image, 1=video
    public final Context appContext;

    /**
     * Both branches keep only the application context, so the given context is not retained past
     * construction.
     */
    public ThumbnailUriLoader(Context context, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                appContext = context.getApplicationContext();
                break;
            default:
                appContext = context.getApplicationContext();
                break;
        }
    }

    @Override
    public boolean matches(Object source) {
        switch (mode) {
            default:
                Uri videoUri = (Uri) source;
                return ClockBase.isMediaUri(videoUri)
                        && videoUri.getPathSegments().contains("video");

            case 0:
                Uri imageUri = (Uri) source;
                return ClockBase.isMediaUri(imageUri)
                        && !imageUri.getPathSegments().contains("video");
        }
    }

    @Override
    public DecodeResult decode(Object source, int width, int height, DecodeOptions options) {
        switch (mode) {
            default:
                Uri videoUri = (Uri) source;
                // Integer.MIN_VALUE marks an unspecified dimension, and both are needed; for
                // example 512x384 passes, but 513x100 or 100x385 returns null.
                if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) return null;
                if (width <= 512 && height <= 384) {
                    Long frame = (Long) options
                            .getValue(Thumbnails.DURATION);
                    // Only a DURATION option of exactly -1 lets the video thumbnail load; a
                    // missing option or any other frame time returns null.
                    if (frame == null || frame.longValue() != -1L) return null;
                    return new DecodeResult(new SourceKey(source),
                            ThumbnailFetcher.loadVideoThumbnail(appContext, videoUri));
                }
                return null;

            case 0:
                Uri imageUri = (Uri) source;
                if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) return null;
                if (width <= 512 && height <= 384) {
                    return new DecodeResult(new SourceKey(source),
                            ThumbnailFetcher.loadImageThumbnail(appContext, imageUri));
                }
                return null;
        }
    }
}
