/*
 * Builds a StreamLoader over the given resources, with its inner loader chosen by the type set at
 * construction.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements i33 {
    public final int type;
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources, int i) {
        this.type = i;
        this.resources = resources;
    }

    @Override
    public final Decoder a(AppRepository multiModelLoaderFactory) {
        int i = this.type;
        Resources resources = this.resources;
        // Types 0 and 1 build their loader from the factory for Uri input; any other value, such
        // as 2 or -1, ignores the factory and uses DefaultLoader.INSTANCE.
        switch (i) {
            case 0:
                return new StreamLoader(resources, multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new StreamLoader(resources, multiModelLoaderFactory.build(Uri.class, InputStream.class));
            default:
                return new StreamLoader(resources, DefaultLoader.INSTANCE);
        }
    }
}
