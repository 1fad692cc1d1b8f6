package unnamed;

import android.view.View;

/** Receives the clicks of a binding's PositionClickListeners, with the listener's id. */
public interface ClickHandler3 {

    void onClick(View view, int sourceId);
}
