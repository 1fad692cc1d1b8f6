/*
 * Handles back presses for a bottom sheet dialog that wraps one of two fragments, chosen by
 * dialogType: 0 means the gender chooser, and any other value means the gifts shop. In both cases
 * back closes the sheet only once the fragment's viewModel is set. Until then the press is
 * swallowed.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.fragment.ChooseGenderBottomSheetFragment;
import com.tellavan.dating.ui.fragment.GiftsShopBottomSheetFragment;
import com.tellavan.dating.ui.new_base.BaseBottomSheetDialog;

public final class BottomSheetBackDialog extends SheetDialog {
    public final BaseBottomSheetDialog dialog;
    public final int dialogType;

    public BottomSheetBackDialog(BaseBottomSheetDialog dialog, Context context, int theme, int dialogType) {
        super(context, theme);
        this.dialogType = dialogType;
        this.dialog = dialog;
    }

    @Override
    public final void onBackPressed()
    {
        switch (dialogType)
        {
            case 0:
            {
                // The cast assumes type 0 was paired with a ChooseGenderBottomSheetFragment; any
                // other class throws ClassCastException.
                ChooseGenderBottomSheetFragment fragment = (ChooseGenderBottomSheetFragment) dialog;
                if (fragment.viewModel != null) {
                    super.onBackPressed();
                }
                break;
            }
            default:
                GiftsShopBottomSheetFragment fragment = (GiftsShopBottomSheetFragment) dialog;
                if (fragment.viewModel != null) {
                    super.onBackPressed();
                    // The close event is logged only after the dialog has handled the back press,
                    // and it carries the fragment's analyticsParams.
                    Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.GIFTS_SHOP_CLOSE, fragment.analyticsParams);
                }
                break;

        }

    }
}
