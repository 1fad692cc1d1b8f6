package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Content committed by a keyboard: its uri, description and link, and its read permission. */
public interface ContentInfoSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    /** The platform object behind it. */
    Object unwrap();

    void requestPermission();
}
