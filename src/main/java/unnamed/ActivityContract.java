package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * kind 0: picks a photo (input PhotoRequest, result the picked Uri or null).
 * kind 3: takes a picture into the given Uri (result true when the camera saved it).
 */
public final class ActivityContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    public ActivityContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 3) {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
        }
        PhotoRequest request = (PhotoRequest) input;
        PhotoSource source = request != null && request.source != null ? request.source : PhotoSource.DEFAULT;
        return new Intent(Intent.ACTION_PICK).setType(source.mimeType);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 3) {
            return resultCode == Activity.RESULT_OK;
        }
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
