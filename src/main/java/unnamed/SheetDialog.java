package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet dialog that keeps its sheet container and behavior at hand once content is set,
 * and the insets callback registered on that behavior.
 */
public class SheetDialog extends BottomSheetDialog {
    public BottomSheetBehavior<FrameLayout> behavior;
    public FrameLayout sheetContainer;
    public InsetsSheetCallback insetsCallback;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindSheet();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        bindSheet();
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindSheet();
    }

    public void bindSheet() {
        this.behavior = getBehavior();
        this.sheetContainer = findViewById(com.google.android.material.R.id.design_bottom_sheet);
    }
}
