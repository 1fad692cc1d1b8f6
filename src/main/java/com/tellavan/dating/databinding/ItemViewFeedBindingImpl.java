/*
 * Concrete binding for the feed card: it maps eighteen views and keeps a
 * FeedAdapter.FeedViewHolder as its observed variable. Changes become bits in mDirtyFlags, and
 * those bits decide which views executeBindings refreshes. setViewModel and property-change events
 * from the holder set bits. executeBindings takes and clears the bits under the lock, reads only
 * the holder getters its bits call for, and writes each value into both the plain and the Blurred
 * views. Three click callbacks are created once and attached on a full rebind. At click time each
 * one re-reads mViewModel and calls onAbuse or onPhoto on it when it is not null.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ItemViewFeedBindingImpl extends ItemViewFeedBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids but no bound expressions take slots 12 to 17. Slots 0 to 11 hold the root and
    // the eleven bound views, which makes the 18-slot array passed to mapBindings.
    sViewsWithIds.put(R.id.cv_root, 12);
    sViewsWithIds.put(R.id.iv_load_stub, 13);
    sViewsWithIds.put(R.id.cl_user_info, 14);
    sViewsWithIds.put(R.id.cv_root_blurred, 15);
    sViewsWithIds.put(R.id.iv_load_stub_blurred, 16);
    sViewsWithIds.put(R.id.cl_user_info_blurred, 17);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback205;
  /**
   * Each callback pairs this binding with a source id: 204 with 1, 205 with 2 and 206 with 3.
   * _internalCallbackOnClick switches on that id.
   */
  private final android.view.View.OnClickListener mCallback206;
  private final android.view.View.OnClickListener mCallback204;

  public ItemViewFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemViewFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 is the view model registered in
    // setViewModel.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (androidx.cardview.widget.CardView) bindings[12]
      , (androidx.cardview.widget.CardView) bindings[15]
      , (android.widget.FrameLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[10]
      );
    this.flRoot.setTag(null);
    this.ivAbuse.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivAvatarBlurred.setTag(null);
    this.ivVerify.setTag(null);
    this.ivVerifyBlurred.setTag(null);
    this.tvAge.setTag(null);
    this.tvAgeBlurred.setTag(null);
    this.tvName.setTag(null);
    this.tvNameBlurred.setTag(null);
    this.tvPhotosCount.setTag(null);
    this.tvPhotosCountBlurred.setTag(null);
    setRootTag(root);
    // listeners
    mCallback205 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
    mCallback206 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
    mCallback204 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the "null" flag and matches every mask that executeBindings tests. A full rebind
        // therefore re-reads all four values and also attaches the click listeners.
        mDirtyFlags = 0x20L;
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
    // 282 is the only variable id accepted, and it is the same id passed to notifyPropertyChanged
    // for the view model.
    if (282 == variableId) {
      setViewModel((com.tellavan.dating.ui.adapter.FeedAdapter.FeedViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.FeedAdapter.FeedViewHolder ViewModel) {
    // Registers the holder as local field 0, so its property changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is part of every value mask, so a new holder refreshes all texts and verify icons.
      // The click listeners stay as they are, because they read mViewModel at click time.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the variable changed, then schedules
    // executeBindings.
    notifyPropertyChanged(282);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.tellavan.dating.ui.adapter.FeedAdapter.FeedViewHolder) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.tellavan.dating.ui.adapter.FeedAdapter.FeedViewHolder object, int fieldId) {
    // Maps holder property ids to dirty bits: 0, meaning all properties, sets 0x1; 269 sets 0x2,
    // 263 sets 0x4, 205 sets 0x8 and 273 sets 0x10. Per the flag table these stand for userName,
    // userAge, photosCount and isVerified. Returning true tells the base class a rebind is needed,
    // while an unknown id returns false and changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    else if (fieldId == 269) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    else if (fieldId == 263) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    else if (fieldId == 205) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    else if (fieldId == 273) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing the flags together under the lock means a change that arrives while
      // the views are being written sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when the holder is null or a value's bit is clear: null texts and false
    // for the verified state.
    java.lang.String userAge = null;
    java.lang.String photosCount = null;
    java.lang.String userName = null;
    boolean isVerified = false;
    com.tellavan.dating.ui.adapter.FeedAdapter.FeedViewHolder viewModel = mViewModel;

    // 0x3f is the union of all six bits, and each inner mask is a property's own bit plus 0x1 (new
    // holder) and 0x20 (full rebind). Example: a change to property 263 sets 0x4, which matches
    // only 0x25, so only getUserAge runs and only the two age texts are written.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x25L) != 0) {
            if (viewModel != null) {
              // read userAge
              userAge = viewModel.getUserAge();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
              // read photosCount
              photosCount = viewModel.getPhotosCount();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            if (viewModel != null) {
              // read userName
              userName = viewModel.getUserName();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
              // read isVerified
              isVerified = viewModel.isVerified();
            }
        }
    }
    // Listeners are attached only on a full rebind; they look up mViewModel when clicked, so
    // swapping the holder needs no reattachment.
    if ((dirtyFlags & 0x20L) != 0) {
      this.ivAbuse.setOnClickListener(mCallback205);
      this.ivAvatar.setOnClickListener(mCallback204);
      this.ivAvatarBlurred.setOnClickListener(mCallback206);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The same verified value goes to the plain and the Blurred icon, keeping both cards in
      // step.
      com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivVerify, isVerified);
      com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivVerifyBlurred, isVerified);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      // A null holder writes null into both age texts.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, userAge);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeBlurred, userAge);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      // Name texts are refreshed only for bits 0x2, 0x1 or 0x20, never for an age, photo or verify
      // change alone.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameBlurred, userName);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // Photo-count texts follow bit 0x8 the same way that names follow 0x2.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotosCount, photosCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotosCountBlurred, photosCount);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids match the listeners built in the constructor: 1 is the plain avatar, 2 the abuse
    // icon and 3 the blurred avatar. Both avatars call onPhoto, and only the abuse click passes on
    // the clicked view.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        com.tellavan.dating.ui.adapter.FeedAdapter.FeedViewHolder viewModel = mViewModel;
        // A click that arrives while no holder is set is ignored.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onAbuse(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.tellavan.dating.ui.adapter.FeedAdapter.FeedViewHolder viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onPhoto();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        com.tellavan.dating.ui.adapter.FeedAdapter.FeedViewHolder viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onPhoto();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.userName
      flag 2 (0x4L): viewModel.userAge
      flag 3 (0x8L): viewModel.photosCount
      flag 4 (0x10L): viewModel.isVerified
      flag 5 (0x20L): null
    flag mapping end*/
}
