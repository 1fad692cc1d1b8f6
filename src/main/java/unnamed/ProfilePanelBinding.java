/*
 * Binds a profile panel layout to a user view model and an enabled flag, using bits in mDirtyFlags
 * so that only views whose inputs changed are rebound. The setters and the j callback from
 * observed values set bits under the object lock. b() then takes and clears those bits, reads only
 * the view-model values they need, and shows, hides or fills the upgrade, VIP, credits, timer and
 * reward views. The constructor queues a full rebind (0x20) before any variable is set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.UserViewModel;

public final class ProfilePanelBinding extends ShortNameViewDataBinding {
  /**
   * Maps view ids to slots 13 to 20 of the array the constructor reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public boolean mEnabled;
  public UserViewModel mViewModel;
  public final MaterialButton btnUpgrade;
  public final MaterialButton btnAdd;
  public final MaterialButton reward;
  public final LinearLayout rewardLayout;
  public final LinearLayout clCredits;
  public final LinearLayout rewardCardLayout;
  public final LinearLayout vipLayout;
  public final LinearLayout clVip;
  public final TextView tvCredits;
  public final TextView tvTimer;
  public final TextView tvVipDuration;
  /**
   * Bits: 0x1 isClaimed, 0x2 timer text, 0x4 reward availability, 0x8 view model, 0x10 enabled,
   * 0x20 full rebind. b() also adds 0x40 to 0x200 locally to record branch choices. Read and
   * written under the object lock.
   */
  public long mDirtyFlags;
  public final View mboundView5;
  public final View mboundView8;
  static {
    sViewsWithIds.put(R.id.iv_reward, 13);
    sViewsWithIds.put(R.id.tv_reward, 14);
    sViewsWithIds.put(R.id.tv_reward_claimed, 15);
    sViewsWithIds.put(R.id.iv_crystals, 16);
    sViewsWithIds.put(R.id.btn_add, 17);
    sViewsWithIds.put(R.id.iv_vip, 18);
    sViewsWithIds.put(R.id.tv_vip_status, 19);
    sViewsWithIds.put(R.id.tv_vip_active, 20);
  }
  public ProfilePanelBinding(View root) {
    // 3 matches the three local field ids, 0 to 2, that j dispatches.
    super(3, root, null);
    // The returned array has 21 slots, 0 to 20, and every slot is read below.
    final Object[] bindings = ShortNameViewDataBinding.i(root, 21, null, sViewsWithIds);
    this.btnUpgrade = (MaterialButton) bindings[10];
    this.btnAdd = (MaterialButton) bindings[17];
    this.reward = (MaterialButton) bindings[2];
    // Views with ids that are not kept as fields; the casts still check their types.
    ImageView ivCrystals = (ImageView) bindings[16];
    ImageView ivReward = (ImageView) bindings[13];
    ImageView ivVip = (ImageView) bindings[18];
    this.rewardLayout = (LinearLayout) bindings[3];
    this.clCredits = (LinearLayout) bindings[6];
    this.rewardCardLayout = (LinearLayout) bindings[1];
    View mboundView0 = (LinearLayout) bindings[0];
    this.vipLayout = (LinearLayout) bindings[9];
    this.clVip = (LinearLayout) bindings[11];
    this.tvCredits = (TextView) bindings[7];
    TextView tvReward = (TextView) bindings[14];
    TextView tvRewardClaimed = (TextView) bindings[15];
    this.tvTimer = (TextView) bindings[4];
    TextView tvVipActive = (TextView) bindings[20];
    this.tvVipDuration = (TextView) bindings[12];
    TextView tvVipStatus = (TextView) bindings[19];
    mDirtyFlags = -1L;
    this.btnUpgrade.setTag(null);
    this.reward.setTag(null);
    this.rewardLayout.setTag(null);
    this.clCredits.setTag(null);
    this.rewardCardLayout.setTag(null);
    mboundView0.setTag(null);
    this.vipLayout.setTag(null);
    this.clVip.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (View) bindings[8];
    this.mboundView8.setTag(null);
    this.tvCredits.setTag(null);
    this.tvTimer.setTag(null);
    this.tvVipDuration.setTag(null);
    m(root);
    initFlags();
  }
  @Override
  public final boolean n(int variableId, Object variable)  {
    boolean variableSet = true;
    if (294 == variableId) {
      setViewModel((UserViewModel) variable);
    }
    else if (128 == variableId) {
      setEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  public final void initFlags() {
    synchronized(this) {
      // Replaces the -1 set in the constructor with only the full-rebind bit.
      mDirtyFlags = 0x20L;
    }
    k();
  }
  @Override
  public final boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  public final void setEnabled(boolean enabled) {
    this.mEnabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(128);
    k();
  }
  public final void setViewModel(UserViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(294);
    k();
  }
  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsClaimed((BindableValue) object, fieldId);
      case 1 :
        return onChangeViewModelTimerText((BindableValue) object, fieldId);
      case 2 :
        return onChangeViewModelIsRewardAvailable((BindableValue) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsClaimed(BindableValue ViewModelIsClaimed, int fieldId) {
    // Only field id 0 counts as a change of the held value; any other id returns false and marks
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimerText(BindableValue ViewModelTimerText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsRewardAvailable(BindableValue ViewModelIsRewardAvailable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void b() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so changes arriving during this pass set fresh
    // bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserViewModel viewModel = this.mViewModel;
    boolean enabled = this.mEnabled;
    boolean showRewardButton = false;
    boolean isClaimed;
    boolean notClaimed;
    String paidTillDate;
    String timerText;
    boolean isVip;
    CharSequence creditsCount;
    boolean notVip;
    // 0x2f covers full rebind, view model, claimed, timer and reward changes. When it is clear,
    // the defaults below are never applied, because every view update that uses them is gated by a
    // subset of 0x2f.
    if ((dirtyFlags & 0x2fL) != 0) {
      if ((dirtyFlags & 0x2dL) != 0) {
        BindableValue viewModelIsClaimed;
        if (viewModel != null) {
          viewModelIsClaimed = viewModel.isClaimed();
        }
        else {
          viewModelIsClaimed = null;
        }
        // The 0 ties this value to local field id 0, which j routes to onChangeViewModelIsClaimed.
        o(0, viewModelIsClaimed);
        // A missing view model or value holder gives l(null) instead of a read.
        isClaimed = ShortNameViewDataBinding.l(viewModelIsClaimed != null ? (Boolean) viewModelIsClaimed.value : null);
        notClaimed = !isClaimed;
        // Records the branch taken so the reward availability is read only when it is needed.
        if ((dirtyFlags & 0x2dL) != 0) {
          if (notClaimed) {
            dirtyFlags = dirtyFlags | 0x200L;
          }
          else {
            dirtyFlags = dirtyFlags | 0x100L;
          }
        }
      }
      else {
        isClaimed = false;
        notClaimed = false;
      }
      // 0x28 is full rebind or a new view model, the only cases where the VIP and credit values
      // must be read again.
      if ((dirtyFlags & 0x28L) != 0) {
        if (viewModel != null) {
          paidTillDate = viewModel.paidTillDate();
          isVip = viewModel.isVip();
          creditsCount = viewModel.getCreditsCount();
        }
        else {
          paidTillDate = null;
          creditsCount = null;
          isVip = false;
        }
        notVip = !isVip;
      }
      else {
        paidTillDate = null;
        creditsCount = null;
        isVip = false;
        notVip = false;
      }
      if ((dirtyFlags & 0x2aL) != 0) {
        BindableValue viewModelTimerText;
        if (viewModel != null) {
          viewModelTimerText = viewModel.getTimerText();
        }
        else {
          viewModelTimerText = null;
        }
        o(1, viewModelTimerText);
        if (viewModelTimerText != null) {
          timerText = (String) viewModelTimerText.value;
        }
        else {
          timerText = null;
        }
      }
      else {
        timerText = null;
      }
    }
    else {
      paidTillDate = null;
      timerText = null;
      creditsCount = null;
      isClaimed = false;
      notClaimed = false;
      isVip = false;
      notVip = false;
    }
    // 0x3c covers full rebind, view model, enabled or reward changes. The recorded bit, 0x80 when
    // enabled and 0x40 otherwise, decides below whether reward availability is needed.
    if ((dirtyFlags & 0x3cL) != 0) {
      if ((dirtyFlags & 0x3cL) != 0) {
        if (enabled) {
          dirtyFlags = dirtyFlags | 0x80L;
        }
        else {
          dirtyFlags = dirtyFlags | 0x40L;
        }
      }
    }
    boolean isRewardAvailable;
    // Reward availability is read only if the item is unclaimed (0x200) or enabled is true (0x80);
    // otherwise it stays false. Example: a change to enabled alone (0x10) while enabled is true
    // skips the 0x2f block but sets 0x80, so the value is still read for the reward card.
    if ((dirtyFlags & 0x280L) != 0) {
      BindableValue viewModelIsRewardAvailable;
      if (viewModel != null) {
        viewModelIsRewardAvailable = viewModel.isRewardAvailable();
      }
      else {
        viewModelIsRewardAvailable = null;
      }
      o(2, viewModelIsRewardAvailable);
      isRewardAvailable = ShortNameViewDataBinding.l(viewModelIsRewardAvailable != null ? (Boolean) viewModelIsRewardAvailable.value : null);
    }
    else {
      isRewardAvailable = false;
    }
    long rewardCardFlags = dirtyFlags & 0x3cL;
    boolean showRewardCard;
    // The reward card needs both enabled and an available reward.
    if (rewardCardFlags != 0 && enabled) {
      showRewardCard = isRewardAvailable;
    }
    else {
      showRewardCard = false;
    }
    long rewardButtonFlags = dirtyFlags & 0x2dL;
    // notClaimed is false whenever the claimed check was skipped, so the button then stays hidden.
    if (rewardButtonFlags != 0 && notClaimed) {
      showRewardButton = isRewardAvailable;
    }
    // Each group of views below is touched only when one of its inputs is dirty, and leaves other
    // views unchanged.
    if ((dirtyFlags & 0x28L) != 0) {
      ViewBindings.setVisibleOrGone(this.btnUpgrade, notVip);
      ViewBindings.setVisibleOrGone(this.clVip, isVip);
      TextViewBindingAdapter.setText(this.tvCredits, creditsCount);
      TextViewBindingAdapter.setText(this.tvVipDuration, paidTillDate);
    }
    if (rewardButtonFlags != 0) {
      ViewBindings.setVisibleOrGone(this.reward, showRewardButton);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      ViewBindings.setVisibleOrGone(this.rewardLayout, isClaimed);
    }
    // 0x30 is full rebind or an enabled change, the only inputs of these three views.
    if ((dirtyFlags & 0x30L) != 0) {
      ViewBindings.setVisibleOrGone(this.clCredits, enabled);
      ViewBindings.setVisibleOrGone(this.vipLayout, enabled);
      ViewBindings.setVisibleOrGone(this.mboundView8, enabled);
    }
    if (rewardCardFlags != 0) {
      ViewBindings.setVisibleOrGone(this.rewardCardLayout, showRewardCard);
      ViewBindings.setVisibleOrGone(this.mboundView5, showRewardCard);
    }
    // 0x2a is full rebind, a new view model or a timer text change.
    if ((dirtyFlags & 0x2aL) != 0) {
      TextViewBindingAdapter.setText(this.tvTimer, timerText);
    }
  }
}
