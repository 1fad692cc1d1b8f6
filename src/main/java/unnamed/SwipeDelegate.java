package unnamed;

import android.view.View;

/** The roles a SwipeTouchCallback plays besides the swipe itself, each for its own kind. */
public interface SwipeDelegate {
    String requestBillingOverride(BillingCallback callback);

    Object deleteSessionFiles();
}
