/*
 * Data binding for a Google sign-in layout with no variables of its own. It maps the inflated tree
 * into six slots and keeps the button, the progress bar and an included background binding. A
 * rebind only clears its own dirty bits and runs the background binding's pending work, while
 * changes reported by the background mark this binding dirty again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;

public final class GoogleAuthBinding extends DataBindingBase {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
   public static final SparseIntArray sViewsWithIds;
   public final MaterialButton btnGoogleAuth;
   public final LayBackgroundBinding layBackground;
   public final ProgressBar progressBar;
   public long mDirtyFlags;

   static {
      // Slot 0 is the root, slot 1 the included lay_background layout, and slots 2 to 5 are views
      // found by id.
      sIncludes.setIncludes(0, new String[]{"lay_background"}, new int[]{1}, new int[]{R.layout.lay_background});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tvAuthTitle, 2);
      sViewsWithIds.put(R.id.tvText, 3);
      sViewsWithIds.put(R.id.btnGoogleAuth, 4);
      sViewsWithIds.put(R.id.progressBar, 5);
   }

   public GoogleAuthBinding(View view) {
      // mapBindings returns an array of 6 entries indexed by those slot numbers, which the private
      // constructor casts back to their view types.
      this(view, DataBindingBase.mapBindings(view, 6, sIncludes, sViewsWithIds));
   }

   private GoogleAuthBinding(View view, Object[] bindings) {
      super(1, view, null);
      MaterialButton button = (MaterialButton)bindings[4];
      LayBackgroundBinding background = (LayBackgroundBinding)bindings[1];
      View root = (ConstraintLayout)bindings[0];
      ProgressBar bar = (ProgressBar)bindings[5];
      TextView authTitle = (TextView)bindings[2];
      TextView text = (TextView)bindings[3];
      btnGoogleAuth = button;
      layBackground = background;
      progressBar = bar;
      mDirtyFlags = -1L;
      // Records this binding as the container of the included one.
      if(layBackground != null) {
         layBackground.containingBinding = this;
      }

      root.setTag(null);
      setRootTag(view);
      synchronized(this) {
         // Bit 2 is the initial "everything pending" state; it replaces the all-ones value set
         // above.
         mDirtyFlags = 2L;
      }

      // The included binding is invalidated as well, so the first pass refreshes both bindings.
      layBackground.invalidateAll();
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0L;
      }

      // Nothing here binds values directly, so a pass only forwards to the included binding.
      layBackground.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding counts as pending here, even when this binding's own
      // flags are clear.
      if(layBackground.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Only field id 0 from slot 0, the background binding, sets bit 1 and returns true; every
      // other event returns false.
      if(localFieldId == 0) {
         LayBackgroundBinding background = (LayBackgroundBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               mDirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable id as handled without storing the value.
      return true;
   }
}
