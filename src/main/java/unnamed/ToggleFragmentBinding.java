/*
 * Binds a layout holding a background include, a next-button include, a radio group with two radio
 * buttons, a list, a text view and a progress bar to typed fields. The static block gives each
 * piece a slot in an 11-entry array, and the constructor reads those slots, links each included
 * binding back to this one and starts with dirty flags set. Change notices arriving through j set
 * bits in mDirtyFlags. f reports pending work from those bits or from either include, and b clears
 * the bits and passes the call on to both includes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;

public final class ToggleFragmentBinding extends ShortNameViewDataBinding {
    /**
     * Sized 11 to match the slot count passed to i in the constructor; slots 0 and 1 are the two
     * layout containers whose includes are registered below.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(11);
    public static final SparseIntArray sparseIdViews;
    public final RadioButton cmRadio;
    public final RadioButton feetRadio;
    public final LayBackgroundBinding layBackground;
    public final ButtonBinding nextBtnLayout;
    public final ProgressBar progressBar;
    public final RecyclerView rvList;
    public final RadioGroup toggle;
    public final View viewToggleBack;
    /**
     * Bit 1 marks a change in nextBtnLayout and bit 2 one in layBackground; the constructor sets
     * bit 4.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = includes;
        // Container slot 0 holds lay_background, which lands in slot 2; container slot 1 holds
        // next_btn_layout, which lands in slot 3.
        includedLayouts.k(0, new String[]{"lay_background"}, new int[]{2}, new int[]{R.layout.lay_background});
        includedLayouts.k(1, new String[]{"next_btn_layout"}, new int[]{3}, new int[]{R.layout.next_btn_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIdViews = sparseIntArray;
        // Maps view ids to slots 4 to 10, which the constructor casts by the same indices; for
        // example, R.id.rvList maps to slot 8, which is cast to RecyclerView.
        sparseIntArray.put(R.id.view_toggle_back, 4);
        sparseIntArray.put(R.id.toggle, 5);
        sparseIntArray.put(R.id.cm, 6);
        sparseIntArray.put(R.id.feet, 7);
        sparseIntArray.put(R.id.rvList, 8);
        sparseIntArray.put(R.id.tvCenter, 9);
        sparseIntArray.put(R.id.progressBar, 10);
    }

    public ToggleFragmentBinding(View view) {
        super(2, view, null);
        // The casts below rely on these slot numbers, so changing a mapping in the static block
        // without changing the matching cast would throw ClassCastException.
        Object[] os = ShortNameViewDataBinding.i(view, 11, includes, sparseIdViews);
        RadioButton radioButton = (RadioButton) os[6];
        RadioButton radioButton2 = (RadioButton) os[7];
        LayBackgroundBinding layBackgroundBinding = (LayBackgroundBinding) os[2];
        ButtonBinding buttonBinding = (ButtonBinding) os[3];
        ProgressBar progressBar2 = (ProgressBar) os[10];
        RecyclerView recyclerView = (RecyclerView) os[8];
        RadioGroup radioGroup = (RadioGroup) os[5];
        TextView textView = (TextView) os[9];
        View view2 = (View) os[4];
        this.cmRadio = radioButton;
        this.feetRadio = radioButton2;
        this.layBackground = layBackgroundBinding;
        this.nextBtnLayout = buttonBinding;
        this.progressBar = progressBar2;
        this.rvList = recyclerView;
        this.toggle = radioGroup;
        this.viewToggleBack = view2;
        this.mDirtyFlags = -1L;
        // Sets each include's g0 to this binding.
        if (this.layBackground != null) {
            this.layBackground.g0 = this;
        }
        if (this.nextBtnLayout != null) {
            this.nextBtnLayout.g0 = this;
        }
        ((FrameLayout) os[0]).setTag(null);
        ((LinearLayout) os[1]).setTag(null);
        m(view);
        // Mark everything dirty and request a full rebind, including the included layouts
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.layBackground.p();
        this.nextBtnLayout.p();
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // Own flags are checked under the lock first, and the includes are asked only when
            // nothing local is pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.layBackground.f() || this.nextBtnLayout.f();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the next-button include and 1 is the background include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeNextBtnLayout((ButtonBinding) object, fieldId);
            case 1:
                return onChangeLayBackground((LayBackgroundBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNextBtnLayout(ButtonBinding buttonBinding, int i) {
        // Only field id 0 counts as a change; any other id returns false without touching the
        // flags.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeLayBackground(LayBackgroundBinding layBackgroundBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void b() {
        synchronized (this) {
            // Flags are cleared before the includes are processed, so a change reported during c()
            // sets fresh bits.
            this.mDirtyFlags = 0L;
        }
        this.layBackground.c();
        this.nextBtnLayout.c();
    }

    @Override
    public final boolean n(int variableId, Object variable) {
        // Accepts every variable id and value without storing it.
        return true;
    }
}
