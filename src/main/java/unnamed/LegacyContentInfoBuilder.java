package unnamed;

import android.content.ClipData;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Builds received content on releases without the platform ContentInfo (before API 31). */
public final class LegacyContentInfoBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void setFlags2(int flags) {
        this.flags = flags;
    }

    @Override
    public ContentWrapper build() {
        return new ContentWrapper(new Content(this.clip, this.source, this.flags));
    }

    /** The built content; there is no platform object behind it. */
    private static final class Content implements ContentReceiver {
        private final ClipData clip;
        private final int source;
        private final int flags;

        Content(ClipData clip, int source, int flags) {
            this.clip = clip;
            this.source = source;
            this.flags = flags;
        }

        @Override
        public ClipData getClip2() {
            return this.clip;
        }

        @Override
        public int getFlags2() {
            return this.flags;
        }

        @Override
        public int getSource2() {
            return this.source;
        }

        @Override
        public ContentInfo getContentInfo() {
            return null;
        }

        @Override
        public Cursor queryThumbnail(Uri uri) {
            return null;
        }
    }
}
