/*
 * Binds a greetings layout of five indexed views, one of them an included start-button binding,
 * and records pending work as bits in dirtyFlags under the instance lock. The constructor resolves
 * views from the static tables and links the child back to this binding. It then sets flag 2 and
 * calls the child's p and its own k. b clears the flags and calls the child's c, f reports whether
 * either binding has pending work, and j records child notifications.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.StartBtnLayoutBinding;

public final class StartGreetingsBinding extends ShortNameViewDataBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final StartBtnLayoutBinding startBtnLayout;
    public long dirtyFlags;

    public StartGreetingsBinding(View view) {
        super(1, view, null);
        // The static tables place the root and the inner container at slots 0 and 1, the included
        // button binding at slot 2, and the two text views at slots 3 and 4.
        Object[] i = ShortNameViewDataBinding.i(view, 5, INCLUDES, VIEW_ID_MAP);
        StartBtnLayoutBinding startBtnLayoutBinding = (StartBtnLayoutBinding) i[2];
        TextView textView = (TextView) i[3];
        TextView textView2 = (TextView) i[4];
        this.startBtnLayout = startBtnLayoutBinding;
        this.dirtyFlags = -1L;
        StartBtnLayoutBinding startBtnLayoutBinding2 = this.startBtnLayout;
        if (startBtnLayoutBinding2 != null) {
            startBtnLayoutBinding2.g0 = this;
        }
        ((FrameLayout) i[0]).setTag(null);
        ((LinearLayout) i[1]).setTag(null);
        m(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.startBtnLayout.p();
        k();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.startBtnLayout.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.startBtnLayout.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        // Only field 0 with notification id 0 sets bit 1. Any other pair returns false and leaves
        // the flags unchanged.
        if (i != 0) {
            return false;
        }
        StartBtnLayoutBinding startBtnLayoutBinding = (StartBtnLayoutBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean n(int i, Object obj) {
        return true;
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(5);
        INCLUDES = includes;
        // Slot 1, the inner LinearLayout, hosts the start_btn_layout include, which is bound into
        // slot 2.
        includes.k(1, new String[]{"start_btn_layout"}, new int[]{2}, new int[]{R.layout.start_btn_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.tvGreetings, 3);
        VIEW_ID_MAP.put(R.id.tvTakeCareMySelf, 4);
    }
}
