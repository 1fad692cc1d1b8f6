/*
 * Minimal DRM provider: formats without drmData get no session and crypto type 0, while a format
 * carrying drmData gets crypto type 1 and a DelegatingCallbacks wrapping a CodedIOException with
 * code 6001; prepare does nothing.
 */
package unnamed;

import android.os.Looper;

public final class DrmSessionProvider
        implements DrmProvider {
    @Override
    public final DelegatingCallbacks acquireSession(k81 listener, StreamFormat formatHolder2) {
        if (formatHolder2.drmData == null) {
            return null;
        }
        return new DelegatingCallbacks(23, new CodedIOException(6001, new ErrorCause()));
    }

    @Override
    public final int getCryptoType(StreamFormat formatHolder2) {
        if (formatHolder2.drmData != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void prepare(Looper looper, fj3 eventDispatcher) {
    }
}
