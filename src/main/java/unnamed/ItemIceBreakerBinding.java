/*
 * Data binding for one ice breaker row: it shows the ice breaker's text in a TextView and forwards
 * taps on the send button, together with the bound ice breaker, to the adapter's view holder.
 * Setters record which inputs changed as bits in dirtyFlags and request a rebind. executeBindings
 * later consumes those bits and updates only the views they affect.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.BR;
import com.tellavan.dating.databinding.ItemViewIcebreakerMatchBinding;
import com.tellavan.dating.model.icebreakers.IceBreaker;
import com.tellavan.dating.ui.adapter.IceBreakerAdapter;

import java.util.Objects;

public final class ItemIceBreakerBinding extends ItemViewIcebreakerMatchBinding implements BindingClickHandler {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView sendButton;
    public final LinearLayout rootLayout;
    public final PositionClickListener clickListener;
    public final TextView textView;
    public IceBreaker iceBreaker;
    public IceBreakerAdapter.IceBreakerViewHolder viewModel;
    // Dirty bits: 1 = view model, 2 = ice breaker, 4 = initial bind.
    public long dirtyFlags;

    public ItemIceBreakerBinding(View view) {
        // mapBindings collects 3 views from the layout; the private constructor relies on index 0
        // being the root LinearLayout, 1 the text and 2 the send button.
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private ItemIceBreakerBinding(View view, Object[] bindings) {
        super(null, view, 1, (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        TextView textView = (TextView) bindings[1];
        this.sendButton = appCompatImageView;
        this.rootLayout = linearLayout;
        this.textView = textView;
        // Marks everything dirty while the views are wired up; the synchronized block then narrows
        // it to bit 4, so the first executeBindings installs the click listener and sets the text.
        this.dirtyFlags = -1L;
        appCompatImageView.setTag(null);
        linearLayout.setTag(null);
        textView.setTag(null);
        setRootTag(view);
        // Built with this binding as its handler; executeBindings attaches it to the send button
        // only on the initial bind.
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int position) {
        IceBreaker iceBreaker = this.iceBreaker;
        IceBreakerAdapter.IceBreakerViewHolder roomInfoViewModelFactory = this.viewModel;
        // Without a holder the tap is dropped; when a holder is set, a null ice breaker is still
        // passed on.
        if (roomInfoViewModelFactory != null) {
            Objects.toString(iceBreaker);
            // The holder hands the ice breaker read at click time to the screen's callback (the
            // match screen's FragmentHost), which ignores the tap while a send is pending.
            roomInfoViewModelFactory.onIceBreakerClick(iceBreaker);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change made during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IceBreaker iceBreaker = this.iceBreaker;
        // Bits 2 and 4 both refresh the text. Flags 2 after setIceBreaker give 2 and update it,
        // while flags 1 from only a new holder give 0 and leave the text alone.
        long textFlags = flags & 6;
        String text = null;
        // A null ice breaker leaves text null, and that null is still passed to setTextIfChanged.
        if (textFlags != 0 && iceBreaker != null) {
            text = iceBreaker.getText();
        }
        if ((flags & 4) != 0) {
            this.sendButton.setOnClickListener(this.clickListener);
        }
        if (textFlags != 0) {
            TextViewUtils.setTextIfChanged(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void setViewModel(IceBreakerAdapter.IceBreakerViewHolder viewModelHolder) {
        this.viewModel = viewModelHolder;
        this.mViewHolder = viewModelHolder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewHolder);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 with field id 0 counts as a change and marks the holder bit; other
        // ids report no change.
        ViewModelHolder viewModelHolder = (ViewModelHolder) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // BR.iceBreaker is the ice breaker and BR.viewHolder the holder. Any other id returns false, meaning not
        // handled.
        if (BR.iceBreaker == variableId) {
            this.iceBreaker = (IceBreaker) obj;
            this.mIceBreaker = this.iceBreaker;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(BR.iceBreaker);
            requestRebind();
        } else {
            if (BR.viewHolder != variableId) {
                return false;
            }
            setViewModel((IceBreakerAdapter.IceBreakerViewHolder) obj);
        }
        return true;
    }

    @Override
    public void setIceBreaker(IceBreaker iceBreaker) {
        setVariable(BR.iceBreaker, iceBreaker);
    }

    @Override
    public void setViewHolder(IceBreakerAdapter.IceBreakerViewHolder viewHolder) {
        setViewModel(viewHolder);
    }
}
