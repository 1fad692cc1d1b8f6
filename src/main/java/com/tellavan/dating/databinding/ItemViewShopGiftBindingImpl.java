/*
 * Binds a Gift's small icon and price into the gift item views and turns a tap on the container
 * into a call to the view holder's onGift. Each setter ORs its own bit into mDirtyFlags (0x1 for
 * the view holder, 0x2 for the item) and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock, then updates only what those bits
 * cover. The view holder is also registered as an observed field in local slot 0, so a
 * whole-object change notification marks it dirty through onFieldChange.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.ui.adapter.GiftsAdapter;

public class ItemViewShopGiftBindingImpl extends ItemViewShopGiftBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // OnClickListener Callbacks
  private final View.OnClickListener mCallback142;
  private long mDirtyFlags = -1L;

  public ItemViewShopGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemViewShopGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves slot 0 for the observed view holder; in the array mapBindings
    // filled, the container is index 0, the image 1 and the price 2.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.ivGift.setTag(null);
    this.llGift.setTag(null);
    this.tvSelectedGiftPrice.setTag(null);
    setRootTag(root);
    // Built once here so executeBindings can attach the same listener instance on every full
    // rebind.
    mCallback142 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces rather than ORs the flags, leaving only 0x4, which the 0x6 mask in
            // executeBindings also treats as an item change.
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
      // These are the same ids each setter passes to notifyPropertyChanged. The casts throw
      // ClassCastException for a value of the wrong type, and an unknown id returns false with
      // both fields untouched.
      if (131 == variableId) {
          setItem((Gift) variable);
      }
      else if (281 == variableId) {
          setViewHolder((GiftsAdapter.GiftViewHolder) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setItem(@Nullable Gift Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  public void setViewHolder(@Nullable GiftsAdapter.GiftViewHolder ViewHolder) {
    // Moves change listening in slot 0 to the new holder before the field is written, so the old
    // holder's notifications no longer reach this binding.
    updateRegistration(0, ViewHolder);
    this.mViewHolder = ViewHolder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(281);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewHolder((GiftsAdapter.GiftViewHolder) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewHolder(GiftsAdapter.GiftViewHolder ViewHolder, int fieldId) {
    // field id 0 means the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class this binding needs a rebind.
      return true;
    }
    // Notifications for single properties of the holder are dropped, because no binding reads any
    // of its properties.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a setter that runs during the pass re-marks
      // its bit and schedules another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ivGiftAndroidDrawableCorporativeGiftIvGift = 0;
    Gift item = mItem;
    String itemPrice = null;
    GiftsAdapter.GiftViewHolder viewHolder = mViewHolder;

    // 0x6 is the item bit (0x2) or the full-rebind bit (0x4). Example: after only setViewHolder
    // the flags are 0x1, and 0x1 & 0x6 is 0, so no view is touched; taps read mViewHolder at click
    // time anyway.
    if ((dirtyFlags & 0x6L) != 0) {

	// With a null item, the icon id stays 0 and the price stays null, and those values are still
	// passed to the adapters below.
	if (item != null) {
		// read item.smallIconId
		ivGiftAndroidDrawableCorporativeGiftIvGift = item.getSmallIconId();
		// read item.price
		itemPrice = item.price;
	}
    }
    if ((dirtyFlags & 0x6L) != 0) {
        GeneralBindingsAdapters.setDrawable(this.ivGift, ivGiftAndroidDrawableCorporativeGiftIvGift);
        TextViewBindingAdapter.setText(this.tvSelectedGiftPrice, itemPrice);
    }
    // Attaches the click listener only on a full rebind, which the constructor triggers through
    // invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
        this.llGift.setOnClickListener(mCallback142);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    GiftsAdapter.GiftViewHolder viewHolder = mViewHolder;
    // viewHolder != null
    boolean viewHolderJavaLangObjectNull = false;

    // The holder is read once into a local, so the null check and the call see the same holder.
    // With no holder the tap does nothing; sourceId and the tapped view are ignored.
    viewHolderJavaLangObjectNull = (viewHolder) != (null);
    if (viewHolderJavaLangObjectNull) {
        viewHolder.onGift();
    }
  }
}
