package unnamed;

import android.view.View;

/** Closes the popup shown over target for anchor, once the touch that held it open ends. */
public interface DismissCallback {
    void dismiss(View target, View anchor);
}
