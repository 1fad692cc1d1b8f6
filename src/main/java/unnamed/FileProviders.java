package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content URIs for files shared through the app's FileProvider under one authority.
 */
public final class FileProviders {
    public final Context context;
    public final String authority;

    private FileProviders(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public static FileProviders forAuthority(Context context, String authority) {
        return new FileProviders(context, authority);
    }

    public Uri getUriForFile(File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
