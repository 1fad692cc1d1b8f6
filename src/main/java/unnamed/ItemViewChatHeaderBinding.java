package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;

/**
 * Binding for item_view_chat_header: the contact's avatar, the fixed header title and the row's
 * title text (the chat description) under it.
 */
public final class ItemViewChatHeaderBinding extends ShortNameViewDataBinding {
   public final TextView tvTitleHeader;
   public final AppCompatImageView avatar;
   public final TextView tvAboutHeader;
   public ChatRowItem viewModel;
   public long dirtyFlags;

   public ItemViewChatHeaderBinding(View view) {
      super(0, view, null);
      Object[] bindings = ShortNameViewDataBinding.i(view, 4, null, null);
      this.tvTitleHeader = (TextView) bindings[1];
      this.avatar = (AppCompatImageView) bindings[2];
      this.tvAboutHeader = (TextView) bindings[3];
      ((View) bindings[0]).setTag(null);
      this.tvTitleHeader.setTag(null);
      this.avatar.setTag(null);
      this.tvAboutHeader.setTag(null);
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
      this.tvTitleHeader.setText(viewModel != null ? viewModel.context.getString(R.string.you_have_24_h) : null);
      this.tvAboutHeader.setText(viewModel != null ? viewModel.title : null);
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
