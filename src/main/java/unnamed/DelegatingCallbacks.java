package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

/**
 * One instance serves many callback and provider roles; the stored type and target are all the
 * state it keeps.
 */
public class DelegatingCallbacks {
    /**
     * Single-column projection for a ContentResolver query; "_data" is the MediaStore column that
     * holds a file path, so a cursor built from it exposes one string column at index 0.
     */
    public static final String[] projection = {"_data"};
    public int type;
    public Object target;

    /**
     * Only the int is stored; the boolean argument has no effect here, and target stays null until
     * assigned.
     */
    public DelegatingCallbacks(int type, boolean unused) {
        this.type = type;
    }

    /** The role type and the object it acts for. */
    public DelegatingCallbacks(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Leaves type at 0 and target null.
     */
    public DelegatingCallbacks() {
    }

    /**
     * Drops the target, so that what it held can be freed (the application calls this when memory
     * runs low).
     */
    public void clearTarget() {
        this.target = null;
    }

    /**
     * Draws the view into a bitmap, keeps it as the target (dropped again when memory runs low)
     * and hands it to the callback. A null or not yet measured view captures nothing.
     */
    public void captureViewToActivity(View view, CallbackAdapter callback) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        this.target = bitmap;
        callback.onResult(bitmap);
    }

    /**
     * The network cache's file name for an animation url: "lottie_cache_" plus the url reduced to
     * letters, digits and '_', plus the file type's extension (".temp" before it while the
     * download is not yet parsed).
     */
    public static String buildCacheFileName(String url, CacheFileType fileType, boolean temp) {
        String prefix = "lottie_cache_";
        String suffix = temp ? fileType.tempExtension() : fileType.extension;
        String sanitizedUrl = url.replaceAll("\\W+", "");
        int maxLength = 242 - prefix.length() - suffix.length();
        if (sanitizedUrl.length() > maxLength) {
            sanitizedUrl = sanitizedUrl.substring(0, maxLength);
        }
        return prefix + sanitizedUrl + suffix;
    }

    /**
     * The network cache directory inside the app's cache dir (target is the context), created
     * when missing.
     */
    public java.io.File getCacheDirectory() {
        java.io.File dir = new java.io.File(((android.content.Context) target).getCacheDir(), "lottie_network_cache");
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Copies the stream into a temp file of the network cache and closes the stream.
     */
    public java.io.File writeTempFile(String url, java.io.InputStream stream, CacheFileType fileType) throws java.io.IOException {
        java.io.File file = new java.io.File(getCacheDirectory(), buildCacheFileName(url, fileType, true));
        try (java.io.OutputStream output = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } finally {
            stream.close();
        }
        return file;
    }

    /**
     * Type 15: the chat screen's answer to its single microphone request (result Boolean). When
     * it is refused and the system will not ask again, a dialog points to the app's settings page.
     */
    public void onPermissionsResult(Object granted) {
        com.tellavan.dating.ui.fragment.chats.ChatFragment fragment = (com.tellavan.dating.ui.fragment.chats.ChatFragment) target;
        if (Boolean.TRUE.equals(granted) || fragment == null || !fragment.isAdded()) {
            return;
        }
        android.app.Activity activity = fragment.getActivity();
        if (activity != null && !com.tellavan.dating.record.AudioUtil.shouldRequestRationale(activity)) {
            com.tellavan.dating.record.AudioUtil.openUpdateDialog(activity, fragment.billingLauncher);
        }
    }
}
