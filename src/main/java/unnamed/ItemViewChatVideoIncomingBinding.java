/*
 * Data binding for one incoming video row in a chat list. The view model supplies the preview URL
 * that is loaded into the rounded image, and a tap anywhere on the frame opens the video through
 * the view model. Changes are tracked as bits in mDirtyFlags: the constructor and setViewModel set
 * them, and executeBindings consumes them under the object lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tellavan.dating.R;
import com.tellavan.dating.image.ImageLoaderHelper;

public final class ItemViewChatVideoIncomingBinding extends DataBindingBase implements BindingClickHandler {
    /**
     * Maps the overlay and play-icon view ids to binding slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @androidx.annotation.NonNull
    public final FrameLayout mboundView0;
    @androidx.annotation.NonNull
    public final ShapeableImageView mboundView2;
    @androidx.annotation.NonNull
    public final View mboundView3;
    @androidx.annotation.Nullable
    public final PositionClickListener mCallback12;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_overlay, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
    }

    public ItemViewChatVideoIncomingBinding(@androidx.annotation.NonNull View root) {
        // mapBindings fills five slots, read by the casts below as: 0 the root layout, 1 the
        // frame, 2 the preview image, 3 the overlay, 4 the play icon.
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private ItemViewChatVideoIncomingBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.mboundView0 = (FrameLayout) bindings[1];
        AppCompatImageView playIcon = (AppCompatImageView) bindings[4];
        this.mboundView2 = (ShapeableImageView) bindings[2];
        this.mboundView3 = (View) bindings[3];
        this.mDirtyFlags = -1L;
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        final ConstraintLayout view = (ConstraintLayout) bindings[0];
        view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new PositionClickListener(this, 1);
        // Only bit 2, the listener setup, is pending at first; bit 1 marks a new view model. With
        // flags 2, executeBindings sees 2 & 3 != 0, so it attaches the listener and also runs the
        // image load with a null URL.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * sourceId is not checked; the only callback created here uses 1. A tap with no view model
     * does nothing.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        // localize variables for thread safety
        final ChatRowItem viewModel = mViewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openVideo();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setViewModel from another thread
            // during the pass stays dirty for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatRowItem viewModel = mViewModel;
        String videoPreviewUrlViewModel = null;

        // Mask 3 covers both bits, so the preview loads on a new view model and on the first pass.
        // After setViewModel alone (flags 1) the listener is not reattached.
        final long dirtyFlagsAndViewModel = dirtyFlags & 3;
        boolean viewModelJavaLangObjectNull = false;
        if (dirtyFlagsAndViewModel != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.getVideoPreviewUrl()
                videoPreviewUrlViewModel = viewModel.getVideoPreviewUrl();
            }
        }
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback12);
        }
        if (dirtyFlagsAndViewModel != 0) {
            ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(videoPreviewUrlViewModel, null, null, this.mboundView2, 0, true, new ImageLoadOptions(), null, null, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 305 is the id this binding uses for its view model, the same id setViewModel announces;
        // any other id returns false.
        if (305 == variableId) {
            setViewModel((ChatRowItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(@androidx.annotation.Nullable ChatRowItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(305);
        requestRebind();
    }

    @androidx.annotation.Nullable
    public ChatRowItem mViewModel;
}
