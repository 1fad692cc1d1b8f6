package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content committed by a keyboard, kept in the platform's InputContentInfo (API 25 and up).
 */
public final class ContentInfoApi25 {
    public final InputContentInfo info;

    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public Object getInputContentInfo() {
        return info;
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public void releasePermission() {
        info.releasePermission();
    }
}
