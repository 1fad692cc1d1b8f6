/*
 * Data binding for a chat row that shows call info. It looks up the row's views once, then turns
 * the bound ChatRowItem's message into a duration text and two visibility states. setViewModel
 * stores the item, marks bit 1 dirty and asks for a rebind. executeBindings later reads and clears
 * the dirty bits under the object's lock and pushes the values to the views. The constructor marks
 * bit 2, so the first pass runs even before any view model is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.Message;

public final class CallInfoBinding extends ViewDataBinding {
   /**
    * Maps layout ids to slots 3 and 4 of the five-slot array the constructor reads; slots 0 to 2
    * hold the container, the status view and the duration text.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final View callStatusView;
   /**
    * Bit 1 means the view model changed and bit 2 means the initial bind is pending; zero means
    * there is nothing to apply.
    */
   public long mDirtyFlags;
   public final TextView tvVideoCallDuration;
   public ChatRowItem viewModel;

   static {
      sViewsWithIds.put(R.id.ll_root, 3);
      sViewsWithIds.put(R.id.iv_call_icon, 4);
   }

   public CallInfoBinding(View view) {
      super(0, view, null);
      Object[] bindings = i(view, 5, null, sViewsWithIds);
      AppCompatImageView callIcon = (AppCompatImageView)bindings[4];
      LinearLayout rootLayout = (LinearLayout)bindings[3];
      FrameLayout container = (FrameLayout)bindings[0];
      this.mDirtyFlags = -1L;
      container.setTag((Object)null);
      View statusView = (View)bindings[1];
      this.callStatusView = statusView;
      statusView.setTag((Object)null);
      TextView durationView = (TextView)bindings[2];
      this.tvVideoCallDuration = durationView;
      durationView.setTag((Object)null);
      setRootTag(view);
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ChatRowItem item = this.viewModel;
      // Either bit counts: with only 2 from the constructor and no item yet, changed is 2, so the
      // views are still set and the duration stays null.
      long changed = dirtyFlags & 3L;
      String duration = null;
      boolean visible = false;
      if(changed != 0L) {
         if(item != null) {
            Message message = item.message;
            String durationText;
            // A bound item without a message shows an empty duration rather than null.
            if(message == null) {
               durationText = "";
            } else {
               durationText = message.getVideoCallDuration();
            }

            visible = true;
            duration = durationText;
         }

         // inverted: the flag stays set only while no view model is bound
         visible ^= true;
      }

      if(changed != 0L) {
         ViewBindings.setVisibleOrGone(this.callStatusView, visible);
         TextViewUtils.setTextIfChanged(this.tvVideoCallDuration, duration);
         ViewBindings.setVisibleOrGone(this.tvVideoCallDuration, visible);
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
      boolean handled;
      // 305 is the binding id of the viewModel variable
      if(305 == variableId) {
         ChatRowItem item = (ChatRowItem)variable;
         this.setViewModel(item);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public final void setViewModel(ChatRowItem viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(305);
      this.requestRebind();
   }
}
