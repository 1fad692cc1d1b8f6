package unnamed;

import android.os.AsyncTask;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file in the background and hands it to the callback when complete. The request,
 * handler and listener are those of the component it reports to.
 */
public class DownloadTask extends AsyncTask<String, Void, Boolean> {
    public final String url;
    public final File file;
    public final MultiCallback callback;
    public DownloadRequest request;
    public Handler handler;
    public PlayerComponentListener listener;

    public DownloadTask(String url, File file, MultiCallback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... unused) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(this.file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return true;
        } catch (IOException e) {
            this.file.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean downloaded) {
        if (downloaded) {
            this.callback.onFileReady(this.file);
        }
    }
}
