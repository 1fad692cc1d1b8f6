package unnamed;

import android.content.Context;

/**
 * Work done once, in the background, when its loader starts.
 */
public interface LifecycleObject {
    void onLoad(Context context);
}
