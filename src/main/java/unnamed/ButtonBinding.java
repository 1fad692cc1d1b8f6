/*
 * Binds a layout whose one bound view is a MaterialButton, taken from the first slot of the array
 * built for the view. dirtyFlags is shared under the object's lock by the pending check, the reset
 * in b() and markDirty.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.databinding.NextBtnLayoutBinding;

public final class ButtonBinding extends NextBtnLayoutBinding {
   public final MaterialButton button;
   public long dirtyFlags;

   public ButtonBinding(View view) {
      this(view, ShortNameViewDataBinding.i(view, 1, null, null));
   }

   private ButtonBinding(View view, Object[] bindings) {
      super(null, view, 0, (MaterialButton) bindings[0]);
      this.button = (MaterialButton) bindings[0];
      // Starts as all ones, and markDirty then sets it to 1; f() only cares whether it is zero or
      // not.
      this.dirtyFlags = -1L;
      this.button.setTag(null);
      m(view);
      this.markDirty();
   }

   @Override
   public final void b() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean f() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object object) {
      // Always false, so no observed field change ever marks this binding dirty.
      return false;
   }

   @Override
   public final boolean n(int variableId, Object value) {
      return true;
   }

   public final void markDirty() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      k();
   }
}
