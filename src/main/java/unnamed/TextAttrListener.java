package unnamed;

import androidx.databinding.InverseBindingListener;

/**
 * Text watcher of the support form's email field: copies the typed address into the view model,
 * drops the invalid-address error (loading) until Send checks the address again, and tells the
 * bound views it changed.
 */
public final class TextAttrListener implements TextWatcherCallback, InverseBindingListener {
    public final int kind;
    public final SupportFormBinding binding;

    public TextAttrListener(int kind, SupportFormBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onNameChanged() {
        CharSequence text = this.binding.emailInput.getText();
        String value = text != null ? text.toString() : null;
        SupportViewModel vm = this.binding.viewModel;
        if (vm != null) {
            if (value == null) {
                value = "";
            }
            if (!value.equals(vm.email)) {
                vm.email = value;
                vm.loading = false;
                // 0 refreshes every bound property, so the send button state follows the email.
                vm.notifyPropertyChanged(0);
            }
        }
    }

    /** Data binding reports a text change of the email field. */
    @Override
    public void onChange() {
        onNameChanged();
    }
}
