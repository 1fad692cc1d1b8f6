package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

/**
 * Forwards item clicks to an existing listener and then reports the click for the weakly held
 * host and root views.
 */
public final class WeakItemClickListener implements AdapterView.OnItemClickListener {

    public kd1 data;
    public WeakReference<AdapterView<?>> parentRef;
    public WeakReference<View> viewRef;

    public AdapterView.OnItemClickListener listener;

    public boolean enabled;


    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The existing listener runs first, and a null listener only skips forwarding, never the
        // report.
        if (this.listener != null) {
            this.listener.onItemClick(parent, view, position, id);
        }

        // Views are held weakly, so once either is collected the report is skipped; both refs must
        // be non-null.
        View targetView = this.viewRef.get();
        AdapterView<?> targetParent = this.parentRef.get();

        if (targetView != null && targetParent != null) {
            ze0.k(this.data, targetView, targetParent);
        }
    }
}
