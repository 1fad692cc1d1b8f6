/*
 * Binds a frame that includes a background layout, a next-button layout and a greetings text view,
 * and stores no model values of its own. Rebinding is delegated: b clears this binding's flags and
 * makes each child run c, and f reports pending work if this binding or either child has any. j
 * only records which child changed, as bit 1 for the button and bit 2 for the background.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellavan.dating.R;

public final class GreetingsBinding extends ShortNameViewDataBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public final TextView greetingsText;

    public final LayBackgroundBinding backgroundLayout;

    public final ButtonBinding nextButtonLayout;

    static {
        includedLayouts = new IncludedLayouts(4);
        // Slot 0, the root, includes the two layouts into slots 1 and 2; the name, slot and layout
        // arrays are matched by position.
        includedLayouts.k(0, new String[]{"lay_background", "next_btn_layout"}, new int[]{1, 2}, new int[]{R.layout.lay_background, R.layout.next_btn_layout});
        viewIdMap = new SparseIntArray();
        // The text view is found by id into slot 3, the last of the four slots.
        viewIdMap.put(R.id.tvGreetings, 3);
    }

    public long dirtyFlags;

    public GreetingsBinding(View root) {
        super(2, root, null);
        Object[] bindings = ShortNameViewDataBinding.i(root, 4, includedLayouts, viewIdMap);
        LayBackgroundBinding l1 = (LayBackgroundBinding) bindings[1];
        ButtonBinding l2 = (ButtonBinding) bindings[2];
        TextView tv = (TextView) bindings[3];
        this.backgroundLayout = l1;
        this.nextButtonLayout = l2;
        this.greetingsText = tv;
        // Every bit is marked dirty while the children are wired, and this narrows to bit 4 before
        // the first rebind request.
        this.dirtyFlags = -1;
        // Both children are linked back to this binding before either is asked to rebind.
        if (this.backgroundLayout != null) {
            this.backgroundLayout.g0 = this;
        }
        if (this.nextButtonLayout != null) {
            this.nextButtonLayout.g0 = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        m(root);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Each child is asked to rebind before this binding calls k.
        this.backgroundLayout.requestRebind();
        this.nextButtonLayout.requestRebind();
        k();
    }

    @Override
    public final void b() {
        // The bits are cleared without being read, because both children execute their bindings
        // whatever changed.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.backgroundLayout.c();
        this.nextButtonLayout.c();
    }

    @Override
    public final boolean f() {
        int res;
        synchronized (this) {
            res = this.dirtyFlags == 0 ? 0 : 1;
        }
        return (res != 0 || this.backgroundLayout.f() || this.nextButtonLayout.f());
    }

    @Override
    public final boolean j(int fieldIndex, int propertyId, Object value) {
        int target = fieldIndex;
        boolean res = false;
        switch (target) {
            case 0:
                ButtonBinding button = (ButtonBinding) value;
                switch (propertyId) {
                    // Field 0 is the button binding; only property 0 sets a bit, and other ids
                    // leave res false.
                    case 0:
                        res = true;
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        break;
                    default:
                }
                break;
            case 1:
                LayBackgroundBinding background = (LayBackgroundBinding) value;
                switch (propertyId) {
                    // Field 1 is the background binding, where property 0 sets bit 2.
                    case 0:
                        res = true;
                        synchronized (this) {
                            this.dirtyFlags |= 2;
                        }
                    default:
                }
            default:
        }
        return res;
    }

    @Override
    public final boolean n(int variableId, Object object) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }
}
