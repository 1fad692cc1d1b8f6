/*
 * Binds a constraint-layout dialog that has no model variables. The constructor looks up its views
 * by id, keeps the close and go buttons in fields and requests one initial pass. No fields are
 * observed, so b only clears the flags and f reports whether that pass is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;

public final class VerificationDialogBinding extends ShortNameViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final MaterialButton goButton;
    public final ImageButton closeButton;

    static {
        // Each number is the slot in the bindings array where that view is placed, leaving slot 0
        // for the root; the constructor's casts must use the same numbers.
        viewIdMap.put(R.id.guideline, 1);
        viewIdMap.put(R.id.ib_close, 2);
        viewIdMap.put(R.id.iv_smile_verification, 3);
        viewIdMap.put(R.id.tv_verification_title, 4);
        viewIdMap.put(R.id.tv_verification_text, 5);
        viewIdMap.put(R.id.btn_go, 6);
    }

    public long dirtyFlags;

    public VerificationDialogBinding(View root) {
        super(0, root, null);
        // There are seven slots: the root at 0 plus the six ids mapped above.
        Object[] bindings = ShortNameViewDataBinding.i(root, 7, null, viewIdMap);
        this.goButton = (MaterialButton) bindings[6];
        Guideline guideline = (Guideline) bindings[1];
        this.closeButton = (ImageButton) bindings[2];
        AppCompatImageView smileImage = (AppCompatImageView) bindings[3];
        TextView verificationText = (TextView) bindings[5];
        TextView verificationTitle = (TextView) bindings[4];
        // All bits are set during setup, then replaced by bit 1 alone before k is called.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(root);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        k();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final boolean j(int what, int field, Object obj) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean n(int variableId, Object value) {
        // Any variable id is reported as accepted, although nothing is stored.
        return true;
    }
}
