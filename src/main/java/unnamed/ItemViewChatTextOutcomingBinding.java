package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.tellavan.dating.R;

/**
 * Binding for item_view_chat_text_outcoming: the message text of its chat row.
 */
public final class ItemViewChatTextOutcomingBinding extends ShortNameViewDataBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
      sViewsWithIds.put(R.id.spWeight, 2);
   }

   public final TextView tvMessage;
   public final Space spWeight;
   public ChatRowItem viewModel;
   public long dirtyFlags;

   public ItemViewChatTextOutcomingBinding(View view) {
      super(0, view, null);
      Object[] bindings = ShortNameViewDataBinding.i(view, 3, null, sViewsWithIds);
      this.tvMessage = (TextView) bindings[1];
      this.spWeight = (Space) bindings[2];
      ((View) bindings[0]).setTag(null);
      this.tvMessage.setTag(null);
      m(view);
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      k();
   }

   public final void setViewModel(ChatRowItem viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      k();
   }

   @Override
   public final void b() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      ChatRowItem viewModel = this.viewModel;
      String text = viewModel != null && viewModel.message != null ? viewModel.message.getMessageText() : null;
      this.tvMessage.setText(text);
   }

   @Override
   public final boolean f() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean n(int variableId, Object value) {
      if (value instanceof ChatRowItem) {
         setViewModel((ChatRowItem) value);
         return true;
      }
      return false;
   }
}
