package unnamed;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet clear of the status bar: while the sheet is pulled up under the top inset,
 * its top padding grows so the content starts below the status bar.
 */
public final class InsetsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View sheetContainer;
    public final InsetsCompat insets;
    public final int originalPaddingTop;
    public Window window;

    public InsetsSheetCallback(View sheetContainer, InsetsCompat insets) {
        this.sheetContainer = sheetContainer;
        this.insets = insets;
        this.originalPaddingTop = sheetContainer.getPaddingTop();
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        setPaddingForPosition(bottomSheet);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        setPaddingForPosition(bottomSheet);
    }

    public void setPaddingForPosition(View bottomSheet) {
        int insetTop = insets.getSystemWindowInsetTop();
        if (bottomSheet.getTop() < insetTop) {
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), insetTop - bottomSheet.getTop(),
                    bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        } else if (bottomSheet.getTop() != 0) {
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), originalPaddingTop,
                    bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        }
    }
}
