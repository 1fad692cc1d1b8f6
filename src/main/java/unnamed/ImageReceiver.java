package unnamed;

import android.os.Bundle;

/** Receives content (such as an image) that the keyboard commits. */
public interface ImageReceiver {
    boolean onCommitContent(WrappedCallback contentInfo, int flags, Bundle opts);
}
