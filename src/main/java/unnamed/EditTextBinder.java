/*
 * Moves the host's text watcher and delegate from the EditText they are on to the one inside a
 * given TextInputLayout, and does nothing when that field is already attached.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextBinder {
   public final BinderHost owner;

   public EditTextBinder(BinderHost owner) {
      this.owner = owner;
   }

   public final void attachLayout(TextInputLayout layout) {
      BinderHost host = this.owner;
      EditTextWatcher watcher = host.textWatcher;
      if (host.editText != layout.getEditText()) {
         if (host.editText != null) {
            host.editText.removeTextChangedListener(watcher);
            // The focus listener is cleared only when it is the delegate's own, so a listener set
            // by other code stays in place.
            if (host.editText.getOnFocusChangeListener() == host.getDelegate().getFocusListener()) {
               host.editText.setOnFocusChangeListener(null);
            }
         }

         host.editText = layout.getEditText();
         if (host.editText != null) {
            host.editText.addTextChangedListener(watcher);
         }

         host.getDelegate().attachEditText(host.editText);
         host.refresh(host.getDelegate());
      }
   }
}
