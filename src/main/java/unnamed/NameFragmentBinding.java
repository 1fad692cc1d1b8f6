/*
 * Binds a name entry layout to a NameViewModel in both directions: the view model's name fills the
 * EditText, and edits go back through onNameEdited. State is the dirtyFlags bit set, guarded by
 * this object's lock. The constructor, j and setViewModel set bits, and b takes and clears them in
 * one step before it updates views and then rebinds the included next-button layout. Bit 1 marks a
 * change in the observed name value, bit 2 a change in the included button binding, bit 4 a new
 * view model and bit 8 the first full bind.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.NameViewModel;

public final class NameFragmentBinding extends ShortNameViewDataBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /** The name typed in goes back to the view model's name. */
    private void onNameEdited() {
        NameViewModel viewModel = this.viewModel;
        // Skips the write-back when there is no view model or its name holder is null, so text
        // typed before setViewModel is not stored.
        if (viewModel != null && viewModel.getName() != null) {
            viewModel.getName().setValue(TextViewUtils.getTextString(this.nameEditText));
        }
    }

    public final androidx.databinding.InverseBindingListener clickHandler;
    /**
     * Starts at -1, which marks everything, until the constructor narrows it to 8.
     */
    public long dirtyFlags;

    public final EditText nameEditText;
    public final ButtonBinding nextButtonBinding;
    public final ProgressBar progressBar;
    public final TextView titleLabel;
    public final TextView underTextLabel;
    public NameViewModel viewModel;

    static {
        // Seven view slots in all: indexes 0 to 2 are tagged views, 3 is the included button
        // layout and 4 to 6 come from the id table.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        INCLUDES = includedLayouts;
        includedLayouts.k(1, new String[]{"next_btn_layout"}, new int[]{3}, new int[]{R.layout.next_btn_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tvLabel, 4);
        sparseIntArray.put(R.id.tvUnderText, 5);
        sparseIntArray.put(R.id.progressBar, 6);
    }

    public NameFragmentBinding(View root) {
        super(2, root, null);
        Object[] objArr = ShortNameViewDataBinding.i(root, 7, INCLUDES, VIEWS_WITH_IDS);
        EditText view = (EditText) objArr[2];
        this.nameEditText = view;
        // The inverse listener is installed on the EditText only at the first bind in b, and
        // writes edits back to the view model.
        this.clickHandler = this::onNameEdited;
        this.dirtyFlags = -1L;

        ButtonBinding binding = (ButtonBinding) objArr[3];
        this.nextButtonBinding = binding;
        ProgressBar progressBar = (ProgressBar) objArr[6];
        this.progressBar = progressBar;
        TextView textView = (TextView) objArr[4];
        this.titleLabel = textView;
        TextView textView2 = (TextView) objArr[5];
        this.underTextLabel = textView2;
        view.setTag(null);
        if (binding != null) {
            binding.g0 = this;
        }
        ((FrameLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        m(root);
        synchronized (this) {
            // Bit 8 requests the first full bind, which covers the text, the text watcher and the
            // button layout.
            this.dirtyFlags = 8;
        }
        this.nextButtonBinding.markDirty();
        k();
    }

    @Override
    public final void b() {
        long j2;
        String str;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NameViewModel viewModel = this.viewModel;
        // Mask 13 is bits 1, 4 and 8: the name value changed, the view model changed or this is
        // the first bind. The button bit 2 alone skips the text update; for example, flags 2 give
        // 2 & 13 = 0.
        long j3 = j2 & 13;
        if (j3 != 0) {
            BindableValue name = viewModel != null ? viewModel.getName() : null;
            o(0, name);
            str = name != null ? (String) name.value : null;
        } else {
            str = null;
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, str);
        }
        // The watcher is added only on bit 8, so later passes do not add it again.
        if ((j2 & 8) != 0) {
            TextViewUtils.bindTextWatcher(this.nameEditText, null, this.clickHandler);
        }
        // Runs on every pass, whatever bits were set.
        this.nextButtonBinding.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // Reports pending work if any bit of this binding is set; otherwise the result comes
            // from the included button binding.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.nextButtonBinding.f();
    }

    @Override
    public final boolean j(int i2, int i3, Object obj) {
        // Field 0 is the name value and field 1 is the included button binding. Only change id 0
        // sets a bit, and any other field or id returns false.
        if (i2 != 0) {
            if (i2 != 1) {
                return false;
            }
            ButtonBinding buttonBinding = (ButtonBinding) obj;
            if (i3 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        BindableValue inputState = (BindableValue) obj;
        if (i3 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean n(int i2, Object obj) {
        // 179 is the only variable id this binding accepts.
        if (179 != i2) {
            return false;
        }
        setViewModel((NameViewModel) obj);
        return true;
    }

    /**
     * Bit 4 makes the next b pass reread the name from the new view model.
     */
    public final void setViewModel(NameViewModel nameViewModel) {
        this.viewModel = nameViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(179);
        k();
    }
}
