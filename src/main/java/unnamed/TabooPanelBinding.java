/*
 * View binding for a FrameLayout panel that includes a lay_background layout and holds three taboo
 * views. The constructor maps six views by index, links the included binding back to this one,
 * marks itself dirty and binds once. Afterwards dirtiness and pending work cover both bindings,
 * and this binding runs the included one's bindings after its own.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;

public final class TabooPanelBinding extends BindingBase {
   public static final IncludedLayouts INCLUDES;
   /**
    * Maps view ids to slots 2 to 5 of the array returned by mapViews; slot 0 is the root and slot
    * 1 is the included binding.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public final LayBackgroundBinding layBackground;
   public long dirtyFlags;
   public final AppCompatImageView tabooP1View;
   public final AppCompatImageView tabooP2View;
   public final LinearLayout tabooP3Layout;

   static {
      IncludedLayouts includes = new IncludedLayouts(6);
      INCLUDES = includes;
      // The root in slot 0 includes lay_background into slot 1.
      includes.setIncludes(0, new String[]{"lay_background"}, new int[]{1}, new int[]{R.layout.lay_background});
      TabooPanelBinding.VIEW_IDS.put(R.id.mainLay, 2);
      TabooPanelBinding.VIEW_IDS.put(R.id.tabooP1, 3);
      TabooPanelBinding.VIEW_IDS.put(R.id.tabooP2, 4);
      TabooPanelBinding.VIEW_IDS.put(R.id.tabooP3, 5);
   }

   public TabooPanelBinding(View view) {
      super(1, view, null);
      Object[] views = BindingBase.mapViews(view, 6, INCLUDES, VIEW_IDS);
      FrameLayout root = (FrameLayout)views[0];
      LayBackgroundBinding background = (LayBackgroundBinding)views[1];
      LinearLayout mainLay = (LinearLayout)views[2];
      AppCompatImageView tabooP1 = (AppCompatImageView)views[3];
      AppCompatImageView tabooP2 = (AppCompatImageView)views[4];
      LinearLayout tabooP3 = (LinearLayout)views[5];
      this.dirtyFlags = -1;
      this.layBackground = background;
      this.tabooP1View = tabooP1;
      this.tabooP2View = tabooP2;
      this.tabooP3Layout = tabooP3;
      root.setTag((Object)null);
      background = this.layBackground;
      if(background != null) {
         background.parentBinding = this;
      }

      this.attachRoot(view);
      synchronized(this) {
         // Bit 2 requests the first full bind, while bit 1 is set by changes reported from the
         // included binding in onFieldChanged.
         this.dirtyFlags = 2;
      }

      // The included binding is invalidated before rebind so both bind in the first pass.
      this.layBackground.invalidateBindings();
      this.rebind();
   }

   /**
    * Clears this binding's flags first, then runs the included binding's pending bindings.
    */
   @Override
   public final void applyBindings() {
      synchronized(this) {
         this.dirtyFlags = 0;
      }

      this.layBackground.runPendingBindings();
   }

   /**
    * Pending when this binding has dirty bits or the included binding reports pending work.
    */
   @Override
   public final boolean hasPending() {
      synchronized(this) {
         if(this.dirtyFlags != 0) {
            return true;
         }
      }

      return this.layBackground.hasPending();
   }

   /**
    * Only field 0 of local field 0, the included binding, sets dirty bit 1 and returns true; every
    * other change is ignored.
    */
   @Override
   public final boolean onFieldChanged(int localFieldId, int fieldId, Object value) {
      if(localFieldId == 0) {
         value = (LayBackgroundBinding)value;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }

            return true;
         }
      }

      return false;
   }

   /**
    * Accepts every variable id without storing anything.
    */
   @Override
   public final boolean setBindingVariable(int variableId, Object value) {
      return true;
   }
}
