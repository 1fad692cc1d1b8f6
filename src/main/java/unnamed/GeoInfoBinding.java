/*
 * Binds a layout with a root ConstraintLayout, an action button and a disable button to one
 * boolean, visible. setVisible stores the value, sets dirty bit 1 and notifies property 95, while
 * the constructor seeds bit 2. b() takes and clears the pending bits under the object lock. When
 * bit 1 or 2 was set, it gives the action button horizontal bias 0 if visible or 1.0 if hidden,
 * and passes visible to ViewBindings.applyActionBarMargin for the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;

public final class GeoInfoBinding extends ShortNameViewDataBinding {
    /**
     * Maps three view ids to slots in the array the constructor reads; slots 0 and 1, the root and
     * the action button, are not listed here.
     */
    public static final SparseIntArray idToIndex;
    
    
    public final AppCompatImageButton disableButton;
    public final MaterialButton actionButton;
    /**
     * Pending-change bits, guarded by the object lock in b(), f() and setVisible: bit 1 after
     * setVisible, bit 2 from the constructor.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public boolean visible;

    /**
     * Swapping the bits out under the lock keeps a setVisible that lands after the swap pending
     * for the next pass. Bias 0 pins the button to the start of its constraints and 1.0 to the
     * end; with both bits clear nothing is touched.
     */
    @Override
    public final void b() {
        long j;
        float f;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean visible = this.visible;
        long bits = j & 3L;
        if (bits != 0L) {
            if (bits != 0L) {
                j |= visible ? 8L : 4L;
            }
            f = visible ? 0 : 1.0F;
        } else {
            f = 0;
        }
        if ((j & 3L) != 0L) {
            MaterialButton view = this.actionButton;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.horizontalBias = f;
            view.setLayoutParams(layoutParams);
            ViewBindings.applyActionBarMargin(this.rootLayout, visible);
        }
    }

    @Override
    public final boolean f() {
        boolean containsValuesInOldReferrersMap;
        synchronized (this) {
            containsValuesInOldReferrersMap = this.dirtyFlags != 0;
        }
        return containsValuesInOldReferrersMap;
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Only property id 95 is accepted; the object is unboxed as a Boolean, so a null value throws
     * NullPointerException.
     */
    @Override
    public final boolean n(int i, Object obj) {
        if (95 != i) {
            return false;
        }
        setVisible((Boolean) obj);
        return true;
    }

    public final void setVisible(boolean z) {
        this.visible = z;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(95);
        k();
    }

    public GeoInfoBinding(View view) {
        super(0, view, null);
        Object[] mapBindings = ShortNameViewDataBinding.i(view, 5, null, idToIndex);
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) mapBindings[2];
        MaterialButton materialButton = (MaterialButton) mapBindings[1];
        LinearLayout linearLayout = (LinearLayout) mapBindings[3];
        TextView textView = (TextView) mapBindings[4];
        this.disableButton = appCompatImageButton;
        this.actionButton = materialButton;
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        m(view);
        // Replaces the all-ones value with bit 2 alone, which still passes the mask of 3 in b().
        // The first pass therefore lays out the hidden state: visible is false, so the bias is
        // 1.0.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        k();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.btnDisable, 2);
        sparseIntArray.put(R.id.llGeoInfo, 3);
        sparseIntArray.put(R.id.tvGreetings, 4);
    }
}
