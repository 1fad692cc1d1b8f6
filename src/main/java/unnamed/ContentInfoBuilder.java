package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content handed to a receiver. */
public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    void setFlags2(int flags);

    ContentWrapper build();
}
