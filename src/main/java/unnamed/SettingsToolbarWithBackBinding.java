/*
 * Data binding for a settings toolbar with a back button and a title. Setters mark bits in
 * dirtyFlags and request a rebind, and executeBindings later takes and clears those bits and
 * updates only the affected views. Bit 1 means the listener was replaced, 2 means backHidden
 * changed, 4 means the listener reported change 272, and 8 means a full refresh. The listener
 * provides the title and receives back clicks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ViewSettingsToolbarWithBackBinding;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

public final class SettingsToolbarWithBackBinding extends ViewSettingsToolbarWithBackBinding implements BindingClickHandler {

    /**
     * mapBindings fills a five-slot array: ll_toolbar goes to slot 3 and ll_base to slot 4, while
     * slots 0 to 2 are read as the toolbar, the back button and the title.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {

        viewsWithIds.put(R.id.ll_toolbar, 3);
        viewsWithIds.put(R.id.ll_base, 4);
    }

    public final AppCompatImageView backButton;

    public final TextView titleView;

    public boolean backHidden;

    public IBackViewModel listener;

    public final PositionClickListener backClickListener;

    /**
     * The bits in use are 1, 2, 4 and 8; executeBindings adds 16 or 32 only to its local copy.
     */
    public long dirtyFlags;

    public SettingsToolbarWithBackBinding(View root) {
        this(root, mapBindings(root, 5, null, viewsWithIds));
    }

    private SettingsToolbarWithBackBinding(View root, Object[] objects) {
        super(null, root, 1, (AppCompatImageView) objects[1], (LinearLayout) objects[4], (LinearLayout) objects[3], (Toolbar) objects[0]);
        AppCompatImageView imageView = (AppCompatImageView) objects[1];
        LinearLayout llBase = (LinearLayout) objects[4];
        LinearLayout llToolbar = (LinearLayout) objects[3];
        Toolbar toolbar = (Toolbar) objects[0];
        backButton = imageView;

        // All bits are set here, but invalidateAll below replaces them with 8 alone.
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        TextView textView = (TextView) objects[2];
        this.titleView = textView;
        this.titleView.setTag(null);
        toolbar.setTag(null);
        this.setRootTag(root);
        // Clicks reach onClick with index 1, which is ignored because this binding has only one
        // clickable view.
        this.backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /* Position listener implementation: */
    @Override
    public final void onClick(View view, int index) {
        // With no listener, a back click does nothing.
        if (this.listener != null) {
            this.listener.onBack();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Bits are taken and cleared under the lock, so changes made during this pass mark dirty
        // again for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isBackHidden = this.backHidden;
        IBackViewModel currentListener = this.listener;

        boolean isBackVisible = false;
        // Mask 0xa covers bits 2 and 8: with backHidden true, isBackVisible is false and the
        // button is hidden.
        if ((flags & 0xaL) != 0L) {
            isBackVisible = !isBackHidden;
        }

        String title = null;
        boolean showDefaultTitle = false;
        String titleText = null;

        // Mask 0xd covers bits 1, 4 and 8, which are every event that can change the title.
        if ((flags & 0xdL) != 0L) {
            if (currentListener != null) {
                title = currentListener.getTitle();
            }

            boolean useFallback = title == null;

            if ((flags & 0xdL) != 0L) {
                // Bits 16 and 32 only record which title branch was taken, and they go to the
                // local flags, not to the field.
                flags |= useFallback ? 32L : 16L;
            }

            showDefaultTitle = useFallback;
        }

        if ((flags & 0xdL) != 0L) {
            if (showDefaultTitle) {
                // The app name is used when there is no listener or when getTitle returns null.
                titleText = this.titleView.getResources().getString(R.string.app_name);
            } else {
                titleText = title;
            }
        }

        if ((flags & 0xaL) != 0L) {

            ViewBindings.setVisibleOrGone(this.backButton, isBackVisible);
        }
        // The click listener is attached only on full-refresh passes, since nothing else sets bit
        // 8.
        if ((flags & 8L) != 0L) {

            this.backButton.setOnClickListener(this.backClickListener);
        }
        if ((flags & 0xdL) != 0L) {

            TextViewUtils.setTextIfChanged(this.titleView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldChangeFlag, Object obj) {
        switch (localFieldId) {
            case 0:
                // Only field 0 is observed, and it is the listener registered in setListener.
                return onChangeListener((IBackViewModel) obj, fieldChangeFlag);
        }
        return false;
    }

    private boolean onChangeListener(IBackViewModel listener, int fieldChangeFlag) {
        // Change 0 means the whole object changed and change 272 is one property; both cause the
        // title to be recomputed. Other changes return false.
        if (fieldChangeFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldChangeFlag == 272) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean updated = true;
        // Id 121 sets backHidden and id 305 sets the listener; a null value for 121 fails on
        // unboxing.
        if (121 == variableId) {
            this.backHidden = (Boolean) value;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(121);
            requestRebind();
        } else if (305 == variableId) {
            this.setListener((TitledBackHandler) value);
        } else {
            updated = false;
        }
        return updated;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of adding it is enough, because bit 8 falls inside every mask
            // that executeBindings tests.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    public final void setListener(IBackViewModel listener) {
        // Registering in slot 0 routes the listener's change events to onFieldChange with id 0.
        this.updateRegistration(0, listener);
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(305);
        this.requestRebind();
    }

    @Override
    public void setIsBackHidden(boolean isBackHidden) {
        // Goes through setVariable so that the dirty bit, the notification and the rebind all
        // happen.
        this.mIsBackHidden = isBackHidden;
        setVariable(121, isBackHidden);
    }

    @Override
    public void setViewModel(IBackViewModel viewModel) {
        // setListener marks bit 1 and requests a rebind.
        this.mViewModel = viewModel;
        setListener(viewModel);
    }
}
