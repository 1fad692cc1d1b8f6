/*
 * One global-layout listener type that serves several unrelated views: kind picks the branch and
 * the type that target is cast to. The branches keep an auto-showing spinner popup, a dropdown
 * popup, cascading menus and a simple menu popup in line with their anchors after layout changes.
 * Another branch paints a horizontal gradient on the tap-to-start text once its width is known.
 * Kind 4 measures the on-screen keyboard height from the visible display frame and reports it to a
 * listener. Kinds 0 and 3 unregister themselves after their first useful pass; the others stay
 * registered and run on every layout.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.fragment.chat_roulette_ftf.ChatRouletteAndFTFFragment;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 to 4 select specific branches and any other value falls to the simple menu popup; if
     * target does not match the chosen type, the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int index = 0;
        switch (this.kind) {
            case 0:
                SpinnerView spinner = (SpinnerView) this.target;
                // The popup is shown only if it is not already showing, and the listener then
                // removes itself, so this runs once per registration.
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    break;
                }
                break;
            case 1:
                DropdownPopup dropdownPopup = (DropdownPopup) this.target;
                View anchor = dropdownPopup.anchorView;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible; a detached or fully hidden anchor dismisses the popup instead
                // of showing it.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    dropdownPopup.prepareLayout();
                    dropdownPopup.show();
                    break;
                } else {
                    dropdownPopup.dismiss();
                    break;
                }
            case 2:
                CascadingPopup cascadingPopup = (CascadingPopup) this.target;
                ArrayList menus = cascadingPopup.showingMenus;
                // Only the modality of the first menu is checked; when it is modal, or nothing is
                // showing, layout changes are ignored here.
                if (cascadingPopup.isShowing() && menus.size() > 0 && !((MenuPopupInfo) menus.get(0)).window.modal) {
                    View shownAnchor = cascadingPopup.shownAnchorView;
                    if (shownAnchor == null || !shownAnchor.isShown()) {
                        cascadingPopup.dismiss();
                    } else {
                        int size = menus.size();
                        // show is called again on every showing menu window, not just the first.
                        while (index < size) {
                            ((MenuPopupInfo) menus.get(index)).window.show();
                            index++;
                        }
                    }
                    break;
                }
                break;
            case 3:
                ChatRouletteAndFTFFragment chatRouletteAndFTFFragment = (ChatRouletteAndFTFFragment) this.target;
                androidx.databinding.ViewDataBinding viewDataBinding = chatRouletteAndFTFFragment.binding;
                if (viewDataBinding != null) {
                    ((RouletteFragmentBinding) viewDataBinding).tapToStartText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (chatRouletteAndFTFFragment.binding != null && chatRouletteAndFTFFragment.isAdded()) {
                        int startColor = ContextCompat.getColor(BaseApplication.instance.getApplicationContext(), R.color.startTapTo);
                        int endColor = ContextCompat.getColor(BaseApplication.instance.getApplicationContext(), R.color.endTapTo);
                        chatRouletteAndFTFFragment.binding.tapToStartText.getWidth();
                        int appMode = AppConstants.mode;
                        // The gradient runs along x from 0 to the text's width with no vertical
                        // change; CLAMP keeps the end colors outside that range.
                        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, chatRouletteAndFTFFragment.binding.tapToStartText.getWidth(), 0.0f, startColor, endColor, Shader.TileMode.CLAMP);
                        chatRouletteAndFTFFragment.binding.tapToStartText.getPaint().setShader(linearGradient);
                    }
                }
                break;
            case 4:
                KeyboardHeightProvider heightProvider = (KeyboardHeightProvider) this.target;
                View contentView = heightProvider.contentView;
                if (contentView != null) {
                    FragmentActivity activity = heightProvider.activity;
                    if (activity != null) {
                        Rect rect = new Rect();
                        contentView.getWindowVisibleDisplayFrame(rect);
                        View decorView = activity.getWindow().getDecorView();
                        int[] location = new int[2];
                        decorView.getLocationOnScreen(location);
                        // Screen y of the decor view's bottom edge, in the same coordinate space
                        // as the visible frame in rect.
                        int decorBottom = location[1] + decorView.getHeight();
                        WeakHashMap weakHashMap = ViewTags.tags;
                        androidx.core.view.WindowInsetsCompat rootInsets = androidx.core.view.ViewCompat.getRootWindowInsets(decorView);
                        int insetBottom = 0;
                        if (rootInsets != null) {
                            // insetBottom stays 0 when no root insets are available, for example
                            // while the decor view is not attached.
                            insetBottom = rootInsets.getInsets(7).bottom;
                        }
                        // The threshold is 100 dp in pixels: at density 2.75 it is 275 px, and
                        // smaller gaps are treated as no keyboard.
                        int threshold = (int) (100.0f * activity.getResources().getDisplayMetrics().density);
                        int orientation = activity.getResources().getConfiguration().orientation;
                        int visibleLimit = decorBottom - insetBottom;
                        // For example, decorBottom 2400, insetBottom 130 and rect.bottom 1500 give
                        // 770, above a 275 px threshold, so the keyboard height is 770;
                        // rect.bottom 2270 gives 0.
                        int keyboardHeight = visibleLimit - rect.bottom;
                        if (keyboardHeight <= threshold) {
                            keyboardHeight = 0;
                        }
                        boolean isVisible = keyboardHeight > 0;
                        // The stored height changes only when the value differs, but the listener
                        // is called on every layout pass, with isVisible true exactly when the
                        // height is non-zero.
                        if (keyboardHeight != heightProvider.keyboardHeight) {
                            heightProvider.keyboardHeight = keyboardHeight;
                            int currentMode = AppConstants.mode;
                        }
                        if (keyboardHeight == 0) {
                            KeyboardHeightListener listener = heightProvider.listener;
                            if (listener != null) {
                                listener.onKeyboardHeightChanged(0, isVisible);
                            }
                        } else if (orientation != 1) {
                            KeyboardHeightListener listener = heightProvider.listener;
                            if (listener != null) {
                                listener.onKeyboardHeightChanged(keyboardHeight, isVisible);
                            }
                        } else {
                            KeyboardHeightListener listener = heightProvider.listener;
                            if (listener != null) {
                                listener.onKeyboardHeightChanged(keyboardHeight, isVisible);
                            }
                        }
                        break;
                    }
                }
                break;
            default:
                SimpleMenuPopup menuPopup = (SimpleMenuPopup) this.target;
                ListPopup listPopup = menuPopup.popup;
                // A showing non-modal popup is shown again while its anchor is shown and dismissed
                // once the anchor is gone or hidden.
                if (menuPopup.isShowing() && !listPopup.modal) {
                    View popupAnchor = menuPopup.shownAnchorView;
                    if (popupAnchor == null || !popupAnchor.isShown()) {
                        menuPopup.dismiss();
                        break;
                    } else {
                        listPopup.show();
                        break;
                    }
                }
                break;
        }
    }
}
