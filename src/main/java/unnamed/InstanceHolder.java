package unnamed;

import android.content.Context;
import android.os.Looper;

/** The shared instance of TextViewUtils.getSharedInstance: the application context and main looper. */
public final class InstanceHolder {
    public final Context context;
    public final Looper looper;

    public InstanceHolder(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }
}
