package unnamed;

import android.content.Context;
import android.widget.Spinner;

/** A spinner whose choices open in its own popup, shown with the text's direction and alignment. */
public class SpinnerView extends Spinner {
    /** The spinner's choice popup. */
    public interface Popup {
        boolean isShowing();

        void show(int textDirection, int textAlignment);
    }

    public Popup popup;

    public SpinnerView(Context context) {
        super(context);
    }

    public Popup getInternalPopup() {
        return this.popup;
    }
}
