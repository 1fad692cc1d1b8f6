/*
 * Binds a layout whose single mapped view is a RecyclerView and tracks pending work in a version
 * counter. The constructor maps one binding from the root, sets version to 1 and calls k. b resets
 * version to 0, and f reports true until that reset.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentMatchesBinding extends ShortNameViewDataBinding {
   public final RecyclerView recyclerView;
   public long version;

   public FragmentMatchesBinding(View root) {
      this(root, ShortNameViewDataBinding.i(root, 1, null, null));
   }

   // The bindings are mapped before the base constructor runs.
   private FragmentMatchesBinding(View root, Object[] bindings) {
      super(0, root, null);
      this.recyclerView = (RecyclerView) bindings[0];
      this.version = -1L;
      this.recyclerView.setTag(null);
      this.m(root);
      synchronized (this) {
         this.version = 1L;
      }

      this.k();
   }

   @Override
   public final void b() {
      synchronized (this) {
         this.version = 0L;
      }
   }

   @Override
   public final boolean f() {
      synchronized (this) {
         // Only a version of exactly zero means nothing is pending; the initial -1 and the later 1
         // both report true.
         if (this.version == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean j(int fieldId, int propertyId, Object object) {
      return false;
   }

   @Override
   public final boolean n(int variableId, Object value) {
      return true;
   }
}
