/*
 * Sets the user tile's root background and the visibility of both image views from a
 * ViewUserViewModel's empty and man flags, and sends avatar taps to the view model's onClick.
 * setViewModel ORs 0x2 into mDirtyFlags and invalidateAll sets 0x4. executeBindings snapshots and
 * clears the flags under the lock and applies all four view updates when either bit is set. The
 * view model is not registered as an observed field, so changes inside it reach the views only
 * after setViewModel or invalidateAll runs again.
 */
package com.tellavan.dating.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.ui.adapter.ViewUserViewModel;

public class ItemViewUserBindingImpl extends ItemViewUserBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // OnClickListener Callbacks
  private final View.OnClickListener mCallback189;
  private long mDirtyFlags = -1L;

  public ItemViewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemViewUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing is observed. The stub image is bindings[1] and the avatar
    // is bindings[2], so swapping the indices would hand each field the other view.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[1]
        );
    this.flRoot.setTag(null);
    this.psIvAvatar.setTag(null);
    this.stubAvatar.setTag(null);
    setRootTag(root);
    // Created once and reused, because the listener is attached only on a full rebind.
    mCallback189 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Each branch casts, so a value of the wrong type for its id throws ClassCastException;
      // unknown ids return false.
      if (232 == variableId) {
          setShowHeart((Boolean) variable);
      }
      else if (282 == variableId) {
          setViewModel((ViewUserViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setShowHeart(@Nullable Boolean ShowHeart) {
    this.mShowHeart = ShowHeart;
  }
  public void setViewModel(@Nullable ViewUserViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks the view model as changed; notifyPropertyChanged uses the same id that
      // setVariable checks for it.
      mDirtyFlags |= 0x2L;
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
    Drawable viewModelEmptyUserBackIflRootAndroidDrawableViewUserBackNull = null;
    ViewUserViewModel viewModel = mViewModel;
    boolean viewModelEmpty = false;
    boolean viewModelIsMan = false;
    boolean viewModelNotEmpty = false;

    if ((dirtyFlags & 0x6L) != 0) {

	// A null view model leaves empty and man false, so the tile is bound as not empty, with no
	// background drawable loaded.
	if (viewModel != null) {
		// read viewModel.empty
		viewModelEmpty = viewModel.isEmpty();
		// read viewModel.man
		viewModelIsMan = viewModel.isMan();
	}
	if ((dirtyFlags & 0x6L) != 0) {
		if (viewModelEmpty) {
			dirtyFlags |= 0x10L;
		}
		else {
			dirtyFlags |= 0x8L;
		}
	}

        // read !viewModel.empty
        viewModelNotEmpty = !viewModelEmpty;
        // read viewModel.empty ? @drawable/view_user_back : null
        if (viewModelEmpty) {
            // The drawable is resolved with the root's context only for an empty tile; otherwise
            // null is passed on, which clears the root's background.
            viewModelEmptyUserBackIflRootAndroidDrawableViewUserBackNull = AppCompatResources.getDrawable(flRoot.getContext(), R.drawable.view_user_back);
        }
    }
    // Example: an empty view model gives empty true, so flRoot gets view_user_back and both images
    // get visibility false; a non-empty one gets a null background and true for both.
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBindingAdapter.setBackground(this.flRoot, viewModelEmptyUserBackIflRootAndroidDrawableViewUserBackNull);
        GeneralBindingsAdapters.setVisibility(this.psIvAvatar, viewModelNotEmpty);
        GeneralBindingsAdapters.avatarStub(this.stubAvatar, viewModelIsMan);
        GeneralBindingsAdapters.setVisibility(this.stubAvatar, viewModelNotEmpty);
    }
    // The listener goes on the avatar image only, and only on a full rebind such as the
    // constructor's.
    if ((dirtyFlags & 0x4L) != 0) {
        this.psIvAvatar.setOnClickListener(mCallback189);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ViewUserViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The local copy keeps the null check and the call on the same view model; the tapped view is
    // passed on to onClick.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onClick(callbackArg_0);
    }
  }
}
