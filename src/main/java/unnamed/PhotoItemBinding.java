/*
 * Binds a photo item layout by mapping the root FrameLayout's views and three included
 * sub-bindings into fields. setItem and onFieldChange OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears those bits, then pushes the item's
 * toolbar handler into the toolbar include when the item or a full rebind is flagged, and then
 * runs the includes. hasPendingBindings also reports any include's pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.TabooToolbarBinding;

public final class PhotoItemBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    public ActionBarViewModel mItem;

    @NonNull
    public final LayBackgroundBinding nextBtnLayout;
    @NonNull
    public final ButtonBinding layBackground;
    @NonNull
    public final TabooToolbarBinding tabooToolbar;
    @NonNull
    public final ImageButton imgBtnDelete;
    @NonNull
    public final FrameLayout flFrame;
    @NonNull
    public final FrameLayout flPhotoRect;
    @NonNull
    public final ProgressBar prBarProgress;
    @NonNull
    public final AppCompatImageView psIvAvatar;
    @NonNull
    public final AppCompatButton tvUploadPhoto;
    // Dirty bits: 1, 2 and 4 for the included layouts, 8 for the item, 16 for a full rebind.
    public long mDirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(10);
        // All three includes sit under slot 0, the root; names, target slots 1 to 3 and layout ids
        // pair up by position.
        includes.setIncludes(0, new String[]{"lay_background", "next_btn_layout", "taboo_toolbar"}, new int[]{1, 2, 3}, new int[]{R.layout.lay_background, R.layout.next_btn_layout, R.layout.taboo_toolbar});
        viewsWithIds = new SparseIntArray();
        // Each id maps to the slot where mapBindings places that view, here slots 4 to 9.
        viewsWithIds.put(R.id.flPhotoRect, 4);
        viewsWithIds.put(R.id.psIvAvatar, 5);
        viewsWithIds.put(R.id.imgBtnDelete, 6);
        viewsWithIds.put(R.id.tvUploadPhoto, 7);
        viewsWithIds.put(R.id.prBarProgress, 8);
        viewsWithIds.put(R.id.flFrame, 9);
    }

    public PhotoItemBinding(@NonNull View root) {
        super(null, root, 3);
        // Returns a 10-slot array: slot 0 is the root, slots 1 to 3 the includes, slots 4 to 9 the
        // views with ids.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 10, includes, viewsWithIds);
        this.flFrame = (FrameLayout) bindings[9];
        this.flPhotoRect = (FrameLayout) bindings[4];
        this.nextBtnLayout = (LayBackgroundBinding) bindings[1];
        this.layBackground = (ButtonBinding) bindings[2];
        this.tabooToolbar = (TabooToolbarBinding) bindings[3];
        this.imgBtnDelete = (ImageButton) bindings[6];
        this.prBarProgress = (ProgressBar) bindings[8];
        this.psIvAvatar = (AppCompatImageView) bindings[5];
        this.tvUploadPhoto = (AppCompatButton) bindings[7];

        this.setRootTag(root);

        // Marking each include as contained routes its rebind requests through this binding.
        if (this.nextBtnLayout != null) {
            setContainedBinding(this.nextBtnLayout);
        }
        if (this.layBackground != null) {
            setContainedBinding(this.layBackground);
        }
        if (this.tabooToolbar != null) {
            setContainedBinding(this.tabooToolbar);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        synchronized (this) {
            // Sets only the full-rebind bit, replacing the initial -1, so the first pass pushes
            // the item to the toolbar even if it is null.
            this.mDirtyFlags = 0X10L;
        }
        this.nextBtnLayout.invalidateAll();
        this.layBackground.invalidateAll();
        this.tabooToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0X10L;
        }
        this.nextBtnLayout.invalidateAll();
        this.layBackground.invalidateAll();
        this.tabooToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are asked only when this binding's own flags are clear.
        if (this.nextBtnLayout.hasPendingBindings()) {
            return true;
        }
        if (this.layBackground.hasPendingBindings()) {
            return true;
        }
        if (this.tabooToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 276 is the item's variable id, the same one setItem announces; other ids change nothing
        // and return false.
        if (276 == variableId) {
            this.setItem((ActionBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionBarViewModel item = this.mItem;
        // 0x18 covers the item bit and full rebind; after setItem the flags are 8, 8 & 0x18 is 8,
        // so the toolbar gets item.asToolbarHandler(), or null for a null item.
        if ((dirtyFlags & 0X18L) != 0) {
            this.tabooToolbar.setViewModel(item == null ? null : item.asToolbarHandler());
        }
        executeBindingsOn(this.nextBtnLayout);
        executeBindingsOn(this.layBackground);
        executeBindingsOn(this.tabooToolbar);

    }
    /**
     * Only field id 0 counts as a change: it sets bit 1 and returns true so the base class
     * requests a rebind.
     */
    private boolean onFieldChangeActionBar(TabooToolbarBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0X1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like onFieldChangeActionBar, but sets bit 2.
     */
    private boolean onFieldChangeTextBack(ButtonBinding textBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0X2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like onFieldChangeActionBar, but sets bit 4.
     */
    private boolean onFieldChangeTextNext(LayBackgroundBinding textNext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0X4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the toolbar, ButtonBinding and LayBackgroundBinding includes;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeActionBar((TabooToolbarBinding) object, fieldId);
            case 1 :
                return onFieldChangeTextBack((ButtonBinding) object, fieldId);
            case 2 :
                return onFieldChangeTextNext((LayBackgroundBinding) object, fieldId);
            default :
                return false;
        }
    }

    public final void setItem(@Nullable ActionBarViewModel item) {
        // mItem is written before the bit is set, so a pass that sees bit 8 reads the new item.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0X8L;
        }
        this.notifyPropertyChanged(276);
        super.requestRebind();
    }
}
