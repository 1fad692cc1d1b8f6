package unnamed;

import android.view.View;

/** Receives the clicks of a binding's PositionClickListeners, with the listener's id. */
public interface BindingClickHandler {

    void onClick(View view, int sourceId);
}
