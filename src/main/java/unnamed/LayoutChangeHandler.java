/*
 * One layout-change listener serving four behaviours, chosen by type; target is cast to the object
 * each behaviour serves. Type 0 asks a RecyclerView layout manager to lay out again when the
 * bounds move or resize. Type 1 repositions a showing ControlView popup after a size change. Type
 * 2 decides whether the playback controls fit in the root. Any other type relayouts a
 * PreviewSurfaceView after a size change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
   public final int type;
   public final Object target;

   public LayoutChangeHandler(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      switch (this.type) {
      case 0: {
         RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) this.target;
         if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            view.post(manager::requestLayout);
         }
         return;
      }
      case 1: {
         ControlView host = (ControlView) this.target;
         int offset = host.popupOffset;
         PopupWindow popup = host.popupWindow;
         // Only a width or height change counts here; a pure move leaves the popup alone.
         if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popup.isShowing()) {
            host.refreshPopup();
            // The x offset is host width minus popup width minus offset, so host 400, popup 150
            // and offset 10 give 240. The y offset lifts the popup by its own height plus offset,
            // and -1 keeps its current size.
            popup.update(view, host.getWidth() - popup.getWidth() - offset, -popup.getHeight() - offset, -1, -1);
         }
         return;
      }
      case 2: {
         PlaybackControlsAnimator layoutManager = (PlaybackControlsAnimator) this.target;
         View root = layoutManager.root;
         int availableWidth = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
         int availableHeight = root.getHeight() - root.getPaddingBottom() - root.getPaddingTop();
         View middle = layoutManager.centerControls;
         int middleWidth = PlaybackControlsAnimator.getViewWidthWithMargins(middle);
         int middleHorizontalPadding;
         if (middle != null) {
            int paddingLeft = middle.getPaddingLeft();
            middleHorizontalPadding = middle.getPaddingRight() + paddingLeft;
         } else {
            middleHorizontalPadding = 0;
         }
         // The middle block is measured with its margins but without its own padding, in both
         // width and height.
         int requiredMiddleWidth = middleWidth - middleHorizontalPadding;
         int middleHeight;
         if (middle == null) {
            middleHeight = 0;
         } else {
            middleHeight = middle.getHeight();
            ViewGroup.LayoutParams layoutParams = middle.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
               ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
               middleHeight += params.topMargin + params.bottomMargin;
            }
         }
         int middleVerticalPadding;
         if (middle != null) {
            int paddingTop = middle.getPaddingTop();
            middleVerticalPadding = middle.getPaddingBottom() + paddingTop;
         } else {
            middleVerticalPadding = 0;
         }
         int requiredMiddleHeight = middleHeight - middleVerticalPadding;
         int firstSideWidth = PlaybackControlsAnimator.getViewWidthWithMargins(layoutManager.timeView);
         // The larger of the middle block and the time view plus overflowShow side by side; middle
         // 300 with sides 120 and 200 gives 320.
         int requiredWidth = Math.max(requiredMiddleWidth, PlaybackControlsAnimator.getViewWidthWithMargins(layoutManager.overflowShow) + firstSideWidth);
         View bar = layoutManager.bottomBar;
         int barHeight;
         if (bar == null) {
            barHeight = 0;
         } else {
            barHeight = bar.getHeight();
            ViewGroup.LayoutParams layoutParams = bar.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
               ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
               barHeight += params.topMargin + params.bottomMargin;
            }
         }
         boolean doesNotFit;
         // Fitting needs strict room to spare. A root 600 high with bar 100 and middle 350 must
         // exceed 550, so 560 fits, while a size exactly equal to the requirement does not.
         if (availableWidth > requiredWidth && availableHeight > barHeight * 2 + requiredMiddleHeight) {
            doesNotFit = false;
         } else {
            doesNotFit = true;
         }
         // Only a change in the fit state posts updateLayoutForSizeChange, so repeated layouts
         // with the same outcome don't queue it again.
         if (layoutManager.alwaysVisible != doesNotFit) {
            layoutManager.alwaysVisible = doesNotFit;
            view.post(layoutManager::updateLayoutForSizeChange);
         }
         boolean widthChanged = right - left != oldRight - oldLeft;
         if (!layoutManager.alwaysVisible && widthChanged) {
            view.post(layoutManager::onLayoutWidthChanged);
         }
         return;
      }
      default: {
         PreviewSurfaceView previewView = (PreviewSurfaceView) this.target;
         if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            previewView.requestLayout();
         }
         return;
      }
      }
   }
}
