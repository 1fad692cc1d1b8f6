package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** The future of one monitored capture request: its result, failure or abort. */
public final class CaptureHolder {
    public final SettableFuture<Object> future = SettableFuture.create();
}
