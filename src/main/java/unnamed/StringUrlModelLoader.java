/*
 * Adapts a String model (type 0) or a URL model (any other type) for a wrapped decoder. A string
 * becomes a Uri, and the wrapped decoder is used only if it matches that Uri. A URL is wrapped in
 * a GlideUrl and decoded without a match check.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;
import com.bumptech.glide.load.model.GlideUrl;

public final class StringUrlModelLoader implements Decoder {
    public final int type;
    public final Decoder loader;

    public StringUrlModelLoader(Decoder loader, int type) {
        this.type = type;
        this.loader = loader;
    }

    @Override
    public final boolean matches(Object model) {
        // The cast only checks the model's type: a model of the wrong type throws
        // ClassCastException, and any other model matches.
        switch (type) {
            case 0:
                String str = (String) model;
                break;
            default:
                URL url = (URL) model;
                break;
        }
        return true;
    }

    @Override
    public final DecodeResult decode(Object model, int width, int height, Options options) {
        Uri uri;
        int type = this.type;
        Decoder loader = this.loader;
        switch (type) {
            case 0:
                String parent = (String) model;
                // An empty or null string gives no Uri, so decode returns null without calling the
                // wrapped decoder.
                if (TextUtils.isEmpty(parent)) {
                    uri = null;
                } else if (parent.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(parent));
                } else {
                    Uri parsedUri = Uri.parse(parent);
                    // For example, "photos/a.jpg" has no scheme, so it becomes a file Uri, while a
                    // string with a scheme such as content: keeps its parsed form.
                    if (parsedUri.getScheme() == null) {
                        parsedUri = Uri.fromFile(new File(parent));
                    }
                    uri = parsedUri;
                }
                DecodeResult decodeResult = null;
                if (uri != null && loader.matches(uri)) {
                    decodeResult = loader.decode(uri, width, height, options);
                }
                return decodeResult;
            default:
                URL url = (URL) model;
                return loader.decode(new GlideUrl(url), width, height, options);
        }
    }
}
