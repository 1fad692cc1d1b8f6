package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content committed by a keyboard before API 25: the content uri, its description and an optional
 * link. There is no URI permission to request or release on these versions.
 */
public final class ContentInfoBase {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public ClipDescription getDescription() {
        return description;
    }

    public Uri getLinkUri() {
        return linkUri;
    }

    public Object getInputContentInfo() {
        return null;
    }
}
