package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.ui.adapter.IncomingLikeViewModel;

/**
 * Binds one incoming-like card of item_view_incoming_like to its view holder: a tap on either
 * side of the card goes to onPhoto, the abuse icon to onAbuse, and the more-photos icon shows
 * only when the user has more than one photo.
 */
public class ItemViewIncomingLikeBindingImpl extends ItemViewIncomingLikeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions; slots 1 to 4 are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_load_stub, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_gradient, 7);
        sViewsWithIds.put(R.id.tv_likes, 8);
        sViewsWithIds.put(R.id.iv_load_stub_blurred, 9);
        sViewsWithIds.put(R.id.iv_avatar_blurred, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    // Callback ids: 1 the open card, 2 the abuse icon, 3 the blurred card.
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 view model, 0x2 everything. All bits start set until the constructor narrows them.
     */
    private long mDirtyFlags = -1L;

    public ItemViewIncomingLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemViewIncomingLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[9]
            );
        this.cvRoot.setTag(null);
        this.cvRootBlurred.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 282 is viewModel; any other id is not a variable of this layout.
        if (282 == variableId) {
            setViewModel((IncomingLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IncomingLikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncomingLikeViewModel viewModel = mViewModel;
        boolean viewModelIsMorePhotos = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.isMorePhotos()
                viewModelIsMorePhotos = viewModel.isMorePhotos();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.cvRoot.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.cvRootBlurred.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(viewModelIsMorePhotos ? View.VISIBLE : View.GONE);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        IncomingLikeViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 2: {
                viewModel.onAbuse(callbackArg_0);
                break;
            }
            case 1:
            case 3: {
                viewModel.onPhoto();
                break;
            }
        }
    }
}
