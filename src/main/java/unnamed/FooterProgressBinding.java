/*
 * Data binding for a list footer that holds only a progress bar; it has no variables, so binding
 * work is just clearing the dirty flag the constructor sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.tellavan.dating.R;

public final class FooterProgressBinding extends BaseFooterProgressBinding {
   public long mDirtyFlags;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.pb_footer, 1);
   }

   public FooterProgressBinding(View view) {
      // The two-slot lookup puts the root FrameLayout in slot 0, which goes to the base class, and
      // pb_footer in slot 1.
      super(null, view, (FrameLayout)ViewDataBinding.i(view, 2, null, sViewsWithIds)[0]);
      this.mDirtyFlags = -1L;
      this.footerRoot.setTag((Object)null);
      this.setRootTag(view);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Reports any variable id as handled without storing it.
      return true;
   }
}
