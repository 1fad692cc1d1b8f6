package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The handler on TextViewUtils.handlerThread. */
public final class SharedHandler extends Handler {

    public SharedHandler(Looper looper) {
        super(looper);
    }
}
