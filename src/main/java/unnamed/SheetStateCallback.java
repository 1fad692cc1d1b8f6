package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Closes the sheet's dialog fragment once the sheet is swiped away (kind 1 the gender chooser,
 * kind 2 the gifts shop).
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final SheetShowListener owner;

    public SheetStateCallback(int kind, SheetShowListener owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            owner.dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
