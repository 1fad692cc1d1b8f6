/*
 * A model loader factory that chooses which loader to build from a type code fixed at
 * construction, passing each loader the stored Context.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ContextModelLoaderFactory implements ModelLoaderFactory {
    public final Context context;
    public final int type;

    public ContextModelLoaderFactory(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Decoder build(AppRepository appRepository) {
        int type = this.type;
        Context context = this.context;
        // Codes 0 to 2 each build a StreamLoader that wraps this factory, and 3 builds a
        // ContentUriLoader. Codes 4 and 5 build ThumbnailUriLoader variants 0 and 1. Code 6 builds
        // a StreamLoader over the repository's Integer-to-AssetFileDescriptor loader. Any other
        // code builds one over the Integer-to-InputStream loader.
        switch (type) {
            case 0:
                return new StreamLoader(context, this);
            case 1:
                return new StreamLoader(context, this);
            case 2:
                return new StreamLoader(context, this);
            case 3:
                return new ContentUriLoader(1, context);
            case 4:
                return new ThumbnailUriLoader(context, 0);
            case 5:
                return new ThumbnailUriLoader(context, 1);
            case 6:
                return new StreamLoader(context, appRepository.build(Integer.class, AssetFileDescriptor.class));
            default:
                return new StreamLoader(context, appRepository.build(Integer.class, InputStream.class));
        }
    }
}
