package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list inside a drop-down popup; pendingRefresh is a queued refresh of its drawable state. */
public class PopupListView extends ListView {
    public Runnable pendingRefresh;

    public PopupListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
