package unnamed;

import android.view.View;

/** An accessibility command run on a view; answers whether it was handled. */
public interface ViewCommand {
    boolean onSwipeDismiss(View view);
}
