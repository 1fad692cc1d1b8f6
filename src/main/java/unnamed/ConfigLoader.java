package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Where a configuration is read from: a content provider answering rows of key and value.
 */
public final class ConfigLoader {
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver contentResolver;
    public final Uri uri;

    public ConfigLoader(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }
}
