package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Picks one image from the gallery. The input is the MIME type to show (null shows every image),
 * the result the picked image's Uri, or null when nothing was picked.
 */
public final class GalleryContract extends ActivityResultContract<String, Uri> {
    /** Only kind 0, images, exists. */
    public final int kind;

    public GalleryContract() {
        this(0);
    }

    public GalleryContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mimeType != null ? mimeType : "image/*");
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
