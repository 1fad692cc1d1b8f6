package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * The content handed to a receiver: a clip with its source and flags, read through the
 * platform-specific compat object.
 */
public final class ContentWrapper {
    public final ContentReceiver compat;

    public ContentWrapper(ContentReceiver compat) {
        this.compat = compat;
    }

    public ClipData getClip() {
        return compat.getClip2();
    }

    public int getFlags() {
        return compat.getFlags2();
    }

    public int getSource() {
        return compat.getSource2();
    }

    public ContentInfo toContentInfo() {
        return compat.getContentInfo();
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
