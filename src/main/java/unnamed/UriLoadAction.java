package unnamed;

import android.net.Uri;

import com.tellavan.dating.data.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/**
 * Copies the picked content into a cache file, then decodes it like a camera photo.
 */
public final class UriLoadAction implements Callable<Object> {
    public final PhotoLoader loader;
    public final int mode;
    public final Uri uri;

    public UriLoadAction(PhotoLoader loader, int mode, Uri uri) {
        this.loader = loader;
        this.mode = mode;
        this.uri = uri;
    }

    @Override
    public Object call() throws Exception {
        android.content.Context context = BaseApplication.instance.getApplicationContext();
        File file = new File(context.getCacheDir(), "picked_photo.jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        loader.outputFile = file;
        return PhotoLoader.decodeSampledBitmap(file);
    }
}
