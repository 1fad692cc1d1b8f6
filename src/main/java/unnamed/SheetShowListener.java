package unnamed;

import android.animation.LayoutTransition;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.fragment.ChooseGenderBottomSheetFragment;
import com.tellavan.dating.ui.fragment.GiftsShopBottomSheetFragment;
import com.tellavan.dating.ui.new_base.BaseBottomSheetDialog;

import java.util.ArrayList;

/**
 * Show listener shared by two sheets. Kind 0 configures the gender chooser and any other value the
 * gifts shop. The dialog must be of the matching type, or the cast throws.
 */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final BaseBottomSheetDialog dialog;

    public SheetShowListener(BaseBottomSheetDialog baseBottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = baseBottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ChooseGenderBottomSheetFragment fragment = (ChooseGenderBottomSheetFragment) this.dialog;

                // If the sheet container is not found, the sheet is left unconfigured.
                FrameLayout bottomSheet = (FrameLayout) ((SheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setPeekHeight(0);
                    // The sheet may span the whole screen width (AppUtils4.getScreenWidth()); this
                    // library version sets no maximum width on sheets, so nothing limits it.
                    behavior.setFitToContents(false);
                    SheetStateCallback callback = new SheetStateCallback(1, this);
                    // The callback is added only if an equal one is not already in the list.
                    behavior.addBottomSheetCallback(callback);

                    // Binding can be null here, in which case no transition is set.
                    if (fragment.binding != null) {
                        LayoutTransition transition = new LayoutTransition();
                        // Only the root's own children animate. Parent animation is off, so the
                        // sheet container is not animated with them.
                        transition.setAnimateParentHierarchy(false);
                        ((ChooseGenderBinding) fragment.binding).rootLayout.setLayoutTransition(transition);
                    }
                }
                break;

            default:
                GiftsShopBottomSheetFragment giftsFragment = (GiftsShopBottomSheetFragment) this.dialog;

                // Same lookup as in the first branch. When the container is missing, nothing is
                // configured.
                FrameLayout bottomSheet2 = (FrameLayout) ((SheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet2 != null) {
                    BottomSheetBehavior<?> behavior2 = BottomSheetBehavior.from(bottomSheet2);
                    behavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior2.setPeekHeight(0);
                    // The sheet may span the whole screen width (AppUtils4.getScreenWidth()); this
                    // library version sets no maximum width on sheets, so nothing limits it.
                    behavior2.setFitToContents(true);
                    SheetStateCallback callback2 = new SheetStateCallback(2, this);
                    behavior2.addBottomSheetCallback(callback2);

                    // The transition is applied only while the binding exists.
                    if (giftsFragment.binding != null) {
                        LayoutTransition transition2 = new LayoutTransition();
                        transition2.setAnimateParentHierarchy(false);
                        ((GiftConfirmationBinding) giftsFragment.binding).selectedGiftLayout.setLayoutTransition(transition2);
                    }
                }
                break;
        }
    }
}
