package unnamed;

import android.content.ClipData;
import android.database.Cursor;
import android.net.Uri;
import android.view.ContentInfo;

/**
 * Read access to received content (clip, flags, source, platform object), and the thumbnail query
 * for a content uri.
 */
public interface ContentReceiver {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();

    Cursor queryThumbnail(Uri uri);
}
