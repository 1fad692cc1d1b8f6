/*
 * Acts as one of three model loaders, chosen by kind, with payload cast to a different type for
 * each. Kind 0 loads strings starting with data:image through a DataUriFetcher that uses payload
 * as its decoder. Kind 1 loads Files. Any other kind loads GlideUrls.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.model.GlideUrl;

public final class ImageModelLoader implements ModelLoader {
    public final int kind;
    public final Object payload;

    public ImageModelLoader(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                // The model is matched through toString, so a null model throws here.
                return obj.toString().startsWith("data:image");
            case 1:
                return true;
            default:
                return true;
        }
    }

    @Override // unnamed.ModelLoader
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        switch (this.kind) {
            case 0:
                return new LoadData(new ObjectKey(obj), new DataUriFetcher(obj.toString(), (DataDecoder) this.payload));
            case 1:
                File file = (File) obj;
                return new LoadData(new ObjectKey(file), new nk1(file, (ok1) this.payload, 0));
            default:
                // The GlideUrl itself serves as the cache key, while the other kinds wrap the
                // model in an ObjectKey.
                GlideUrl glideUrl = (GlideUrl) obj;
                return new LoadData(glideUrl, new bb3((ab3) this.payload, glideUrl));
        }
    }
}
