package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for item_view_chat_header_day: the day line of the chat, read from the row's text.
 */
public final class ItemViewChatHeaderDayBinding extends ShortNameViewDataBinding {
   public final TextView tvTitleHeader;
   public ChatRowItem viewModel;
   public long dirtyFlags;

   public ItemViewChatHeaderDayBinding(View view) {
      super(1, view, null);
      Object[] bindings = ShortNameViewDataBinding.i(view, 2, null, null);
      this.tvTitleHeader = (TextView) bindings[1];
      ((View) bindings[0]).setTag(null);
      this.tvTitleHeader.setTag(null);
      m(view);
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      k();
   }

   public final void setViewModel(ChatRowItem viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      k();
   }

   @Override
   public final void b() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      BindableValue text = this.viewModel != null ? this.viewModel.text : null;
      o(0, text);
      this.tvTitleHeader.setText(text != null ? (String) text.value : null);
   }

   @Override
   public final boolean f() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) return false;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      return true;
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
