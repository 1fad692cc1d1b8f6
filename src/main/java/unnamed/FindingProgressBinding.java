/*
 * Binds a ProgressState to a circular progress indicator, a container whose visibility follows the
 * state, and a title text view. A change reaches the binding in one of two ways: setVariable
 * supplies a new state object, and j reports a changed property. Each sets a bit in mDirtyFlags
 * under the object lock. executeBindings later takes and clears all the bits and pushes only the
 * affected values to the views.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.circularprogress.CircularProgressIndicator;

public final class FindingProgressBinding extends ViewDataBinding {
   /**
    * Maps layout view ids to slots 4 to 10 of the bindings array; slots 0 to 3 are not listed
    * here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final TextView analyzingText;
   public final TextView calculatingText;
   // Bit 0: model, bit 1: progress, bit 2: title, bit 3: visibility, bit 4: full rebind
   public long mDirtyFlags;
   public ProgressState progressState;
   public final CircularProgressIndicator progressIndicator;
   public final FrameLayout progressContainer;
   public final TextView dataText;
   public final TextView titleText;

   static {
      sViewsWithIds.put(R.id.guideline, 4);
      sViewsWithIds.put(R.id.fl_animate_progress, 5);
      sViewsWithIds.put(R.id.tv_finding_title, 6);
      sViewsWithIds.put(R.id.ll_finding_progress, 7);
      sViewsWithIds.put(R.id.tv_progress_data, 8);
      sViewsWithIds.put(R.id.tv_progress_analyzing, 9);
      sViewsWithIds.put(R.id.tv_progress_calculating, 10);
   }

   public FindingProgressBinding(View view) {
      this(view, ViewDataBinding.i(view, 11, null, sViewsWithIds));
   }

   /**
    * Only slots 1, 2, 3, 8, 9 and 10 are kept in fields; slots 4 to 7 are read into locals and not
    * stored.
    */
   private FindingProgressBinding(View view, Object[] bindings) {
      super(1, view, null);
      FrameLayout animateProgressLayout = (FrameLayout) bindings[5];
      Guideline guideline = (Guideline) bindings[4];
      LinearLayout findingProgressLayout = (LinearLayout) bindings[7];
      TextView findingTitleText = (TextView) bindings[6];
      this.progressIndicator = (CircularProgressIndicator) bindings[1];
      this.progressContainer = (FrameLayout) bindings[3];
      this.titleText = (TextView) bindings[2];
      this.analyzingText = (TextView) bindings[9];
      this.calculatingText = (TextView) bindings[10];
      this.dataText = (TextView) bindings[8];
      this.mDirtyFlags = -1L;
      this.progressIndicator.setTag((Object) null);
      this.progressContainer.setTag((Object) null);
      ((FrameLayout) bindings[0]).setTag((Object) null);
      this.titleText.setTag((Object) null);
      setRootTag(view);
      synchronized (this) {
         // Leaves only bit 4 set, so the first executeBindings pass refreshes all three views
         // before any state is set, giving progress 0, visibility false and a null title.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object value) {
      boolean handled;
      // Only local field 0, the state passed through setVariable, is tracked. Field id 0 marks the
      // whole model dirty, while 61, 264 and 152 set bits 1, 2 and 3; any other id returns false
      // and marks nothing.
      if (localFieldId != 0) {
         handled = false;
      } else {
         ProgressState state = (ProgressState) value;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               handled = true;
            }
         } else if (fieldId == 61) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               handled = true;
            }
         } else if (fieldId == 264) {
            synchronized (this) {
               this.mDirtyFlags |= 4L;
               handled = true;
            }
         } else if (fieldId == 152) {
            synchronized (this) {
               this.mDirtyFlags |= 8L;
               handled = true;
            }
         } else {
            handled = false;
         }
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and clearing the flags in one locked step means a change that arrives during this
      // pass sets a fresh bit for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      int progress = 0;
      ProgressState state = this.progressState;
      boolean visible;
      String title = null;
      // Masks 19, 21 and 25 each combine bit 4 and bit 0 with one property bit, so a full rebind
      // or a new model refreshes every view. Example: flags of 2 pass only the 19 check, so only
      // setProgress runs, with state.progress, or 0 if the state is null.
      if ((dirtyFlags & 31L) != 0L) {
         visible = (dirtyFlags & 25L) != 0L && state != null ? state.visible : false;

         if ((dirtyFlags & 21L) != 0L && state != null) {
            title = state.progressText;
         }

         if ((dirtyFlags & 19L) != 0L && state != null) {
            progress = state.progress;
         }
      } else {
         visible = false;
      }

      if ((dirtyFlags & 19L) != 0L) {
         this.progressIndicator.setProgress(progress);
      }

      if ((dirtyFlags & 25L) != 0L) {
         ViewBindings.setVisibleOrGone(this.progressContainer, visible);
      }

      if ((dirtyFlags & 21L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Reports pending work while any bit remains set, including the initial bit 4 from the
         // constructor.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean setVariable(int index, Object value) {
      boolean handled;
      // A value of another type fails at the cast with ClassCastException before any field
      // changes; other indices return false and leave the binding untouched.
      if (305 == index) {
         ProgressState state = (ProgressState) value;
         this.o(0, state);
         this.progressState = state;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(305);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

}
