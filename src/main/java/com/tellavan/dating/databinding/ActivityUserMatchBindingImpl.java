/*
 * Binds the match screen. It maps 22 view slots, wires three click listeners to the view model,
 * and refreshes the avatar, the match image and the match text from the model on demand.
 * onFieldChange turns each observed event into a bit in mDirtyFlags. executeBindings takes and
 * clears those bits, reads only the model values whose bits are set, applies them to views, and
 * then runs the pending work of the two included child bindings. Bit 0x40 marks a full refresh and
 * is the only bit that also attaches the listeners.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ActivityUserMatchBindingImpl extends ActivityUserMatchBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 22 slots in all. The include in slot 2 (bvLayout) is bound into slot 9 as
    // view_user_match_hearts, and the one in slot 8 (flSlide) into slot 10 as
    // view_user_match_slide.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(2, 
            new String[] {"view_user_match_hearts"},
            new int[] {9},
            new int[] {R.layout.view_user_match_hearts});
    sIncludes.setIncludes(8, 
            new String[] {"view_user_match_slide"},
            new int[] {10},
            new int[] {R.layout.view_user_match_slide});
    // Views with ids get slots 11 to 21. Slots 0 to 8 are views found by their tags, and slots 9
    // and 10 are the two includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sliding_layout, 11);
    sViewsWithIds.put(R.id.cl_user_data, 12);
    sViewsWithIds.put(R.id.view_avatar_stub, 13);
    sViewsWithIds.put(R.id.view_avatar_stub2, 14);
    sViewsWithIds.put(R.id.iv_avatar_circle, 15);
    sViewsWithIds.put(R.id.tv_250_btn, 16);
    sViewsWithIds.put(R.id.tv_match_title, 17);
    sViewsWithIds.put(R.id.guideline_hor, 18);
    sViewsWithIds.put(R.id.fl_progress, 19);
    sViewsWithIds.put(R.id.ll_dummy, 20);
    sViewsWithIds.put(R.id.iv_bottom_overlay, 21);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback122;
  private final android.view.View.OnClickListener mCallback120;
  private final android.view.View.OnClickListener mCallback121;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityUserMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the total slot count, indices 0 to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityUserMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observable slots: 0 is llMainSlide, 1 is clHearts and 2 is the view model, matching the
    // cases in onFieldChange. Each cast must agree with the slot maps; for example bindings[9] is
    // the hearts include placed by sIncludes.
    super(bindingComponent, root, 3
        , (com.tellavan.dating.blurview.BlurView) bindings[2]
        , (com.tellavan.dating.databinding.ViewUserMatchHeartsBinding) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[20]
        , (com.tellavan.dating.databinding.ViewUserMatchSlideBinding) bindings[10]
        , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        );
    // Clears the tags that mapBindings used to find these views, now that the fields hold them.
    this.bvLayout.setTag(null);
    // Links the child binding to this one, so changes in it are reported here.
    setContainedBinding(this.clHearts);
    this.flAvatar.setTag(null);
    this.flSlide.setTag(null);
    this.flVideoCall.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivClose.setTag(null);
    setContainedBinding(this.llMainSlide);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvMatchText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback122 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
    // Each listener carries the source id that _internalCallbackOnClick switches on. Id 1 goes to
    // ivClose, id 2 to flAvatar and id 3 to flVideoCall, as attached in executeBindings.
    mCallback120 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
    mCallback121 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
    // Queues the first full pass; the listeners are attached only during that pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x40 (0x7c, 0x54, 0x64, 0x4c, 0x44, 0x40),
        // so this makes every read and every view update run on the next pass.
        mDirtyFlags = 0x40L;
    }
    // The children keep their own flags, so they must be invalidated separately.
    clHearts.invalidateAll();
    llMainSlide.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child also counts as pending here.
    if (clHearts.hasPendingBindings()) {
      return true;
    }
    if (llMainSlide.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 268 is the id this class matches to userMatchViewModel. Any other id returns false and
    // stores nothing.
    if (268 == variableId) {
      setUserMatchViewModel((com.tellavan.dating.viewmodels_new.UserMatchViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setUserMatchViewModel(@Nullable com.tellavan.dating.viewmodels_new.UserMatchViewModel UserMatchViewModel) {
    // Registers the new model in slot 2 in place of whatever was there, so its property events
    // arrive in onChangeUserMatchViewModel.
    updateRegistration(2, UserMatchViewModel);
    this.mUserMatchViewModel = UserMatchViewModel;
    synchronized(this) {
      // 0x4 is in every view-model mask, so a new model refreshes the avatar, the image, the text
      // and the slide child. It is not in 0x40, so the listeners are not attached again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(268);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The children get the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    clHearts.setLifecycleOwner(lifecycleOwner);
    llMainSlide.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given at registration. Returning true tells the base class
    // that the change needs a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLlMainSlide((com.tellavan.dating.databinding.ViewUserMatchSlideBinding) object, fieldId);
      case 1 :
        return onChangeClHearts((com.tellavan.dating.databinding.ViewUserMatchHeartsBinding) object, fieldId);
      case 2 :
        return onChangeUserMatchViewModel((com.tellavan.dating.viewmodels_new.UserMatchViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlMainSlide(com.tellavan.dating.databinding.ViewUserMatchSlideBinding LlMainSlide, int fieldId) {
    // Only field id 0 is tracked for this child; any other property id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClHearts(com.tellavan.dating.databinding.ViewUserMatchHeartsBinding ClHearts, int fieldId) {
    // As with the slide child, only field id 0 is tracked.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserMatchViewModel(com.tellavan.dating.viewmodels_new.UserMatchViewModel UserMatchViewModel, int fieldId) {
    // Each property id maps to its own bit. 155 sets 0x8, which feeds the image mask 0x4c; 154
    // sets 0x10, for the user mask 0x54; 153 sets 0x20, for the text mask 0x64. Id 0 sets 0x4, the
    // same bit as replacing the model.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 155) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 154) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 153) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives during the pass sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy, so the whole pass works with one model even if the setter runs meanwhile.
    com.tellavan.dating.viewmodels_new.UserMatchViewModel userMatchViewModel = mUserMatchViewModel;
    com.tellavan.dating.model.User matchedUser = null;
    java.lang.String matchImageUrl = null;
    java.lang.String matchText = null;

    // 0x7c is the union of the three read masks, so the model is not read when only 0x1 or 0x2 are
    // set.
    if ((dirtyFlags & 0x7cL) != 0) {

        // 0x54 means a full refresh, a replaced model or property 154. With a null model,
        // matchedUser stays null and is still passed to avatarUrl.
        if (((dirtyFlags & 0x54L) != 0)) {
                    if (userMatchViewModel != null) {
                        // read userMatchViewModel.matchedUser
                        matchedUser = userMatchViewModel.getMatchedUser();
                    }
        }

        if (((dirtyFlags & 0x64L) != 0)) {

                    if (userMatchViewModel != null) {
                        // read userMatchViewModel.getMatchText()
                        matchText = userMatchViewModel.getMatchText();
                    }
        }

        if (((dirtyFlags & 0x4cL) != 0)) {

                    if (userMatchViewModel != null) {
                        // read userMatchViewModel.getMatchedUserAvatar()
                        matchImageUrl = userMatchViewModel.getMatchedUserAvatar();
                    }
        }
    }
    // Listeners are attached only on a full refresh. They read mUserMatchViewModel at click time,
    // so a later model swap needs no new attachment.
    if ((dirtyFlags & 0x40L) != 0) {

        this.flAvatar.setOnClickListener(mCallback121);
        this.flVideoCall.setOnClickListener(mCallback122);
        this.ivClose.setOnClickListener(mCallback120);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        com.tellavan.dating.binding.GeneralBindingsAdapters.avatarUrl(this.ivAvatar, matchedUser);
    }
    if ((dirtyFlags & 0x44L) != 0) {

        // Passes this binding's model to the slide child, under the same bits as a model swap or a
        // full refresh.
        this.llMainSlide.setUserMatchViewModel(userMatchViewModel);
    }
    if ((dirtyFlags & 0x4cL) != 0) {

        // mboundView1 has no id; this image binding is the only thing that uses it.
        com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrl(this.mboundView1, matchImageUrl);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchText, matchText);
    }
    // The children run after this binding's own updates, so the slide sees the model just passed
    // to it.
    executeBindingsOn(clHearts);
    executeBindingsOn(llMainSlide);
  }

  /**
   * Dispatches a click by source id: 1 calls onBack, 2 calls openProfile and 3 calls onVideoCall.
   * Reading the field once and checking it for null means a click while no model is set does
   * nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // userMatchViewModel != null
    boolean userMatchViewModelJavaLangObjectNull = false;
    // userMatchViewModel
    com.tellavan.dating.viewmodels_new.UserMatchViewModel userMatchViewModel = mUserMatchViewModel;

    switch(sourceId) {
      case 3: {
        // userMatchViewModel != null
        userMatchViewModelJavaLangObjectNull = (userMatchViewModel) != (null);
        if (userMatchViewModelJavaLangObjectNull) {

          userMatchViewModel.onVideoCall();
        }
        break;
      }
      case 1: {
        // userMatchViewModel != null
        userMatchViewModelJavaLangObjectNull = (userMatchViewModel) != (null);
        if (userMatchViewModelJavaLangObjectNull) {

          userMatchViewModel.onBack();
        }
        break;
      }
      case 2: {
        // userMatchViewModel != null
        userMatchViewModelJavaLangObjectNull = (userMatchViewModel) != (null);
        if (userMatchViewModelJavaLangObjectNull) {

          userMatchViewModel.openProfile();
        }
        break;
      }
    }
  }
}
