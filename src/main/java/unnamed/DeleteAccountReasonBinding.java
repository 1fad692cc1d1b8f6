/*
 * Data binding for the delete-account reason screen. It maps the inflated views, sends
 * continue-button presses to a debounced click handler, and enables or dims that button and shows
 * or hides a container from a DeleteAccountBase view model. Changes come in through setVariable or
 * onFieldChange, which set bits in dirtyFlags. executeBindings takes and clears those bits under
 * the lock and updates only the views whose masks match. Bit 1 is the toolbar binding, 2 the model
 * object, 4 its selected reason, 8 its visible field and 16 the one-time setup.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.model.server.DeleteAccountBody;
import com.tellavan.dating.ui.activity.settings.DeleteAccountOtherReasonActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountReasonActivity;
import com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding;

public final class DeleteAccountReasonBinding extends ViewDataBinding implements BindingClickHandler {
    
    // Included layouts
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(11);
    
    // Views with IDs
    public static final SparseIntArray viewsWithIds;

    static {
        // Bound view 1, the inner layout, includes the toolbar layout, whose binding lands in slot
        // 4 of the mapped array.
        includedLayouts.setIncludes(1, new String[]{"view_delete_toolbar_with_close"}, new int[]{4},
                new int[]{R.layout.view_delete_toolbar_with_close});
        viewsWithIds = new SparseIntArray();
        // Views with only an ID fill slots 5 to 10, after the five tagged or included ones, for 11
        // slots in total.
        viewsWithIds.put(R.id.tv_options_subtitle, 5);
        viewsWithIds.put(R.id.rg_delete_reasons, 6);
        viewsWithIds.put(R.id.rb_met_someone, 7);
        viewsWithIds.put(R.id.rb_many_notifications, 8);
        viewsWithIds.put(R.id.rb_no_people, 9);
        viewsWithIds.put(R.id.rb_other_reason, 10);
    }
    
    // Views
    public final MaterialButton continueButton;
    public final FrameLayout containerLayout;
    public final RadioGroup reasonGroup;
    public final ViewDeleteToolbarWithCloseBinding toolbarBinding;
    
    // Variable and callbacks
    public DeleteAccountBase viewModel;
    public final PositionClickListener clickCallback;
    
    // Dirty flag
    public long dirtyFlags = -1L;
    
    public DeleteAccountReasonBinding(View view) {
        // There are two observable slots. Slot 0 is the included toolbar binding and slot 1 is the
        // view model, matching the index checks in onFieldChange.
        super(2, view, null);
    
        Object[] mapped = ViewDataBinding.mapBindings(view, 11, includedLayouts, viewsWithIds);
        
        // Views
        MaterialButton continueButton = (MaterialButton) mapped[2];
        View view1 = (ConstraintLayout) mapped[1];
        View view2 = (FrameLayout) mapped[0];
        FrameLayout containerLayout = (FrameLayout) mapped[3];
        RadioButton rbManyNotifications = (RadioButton) mapped[8];
        RadioButton rbMetSomeone = (RadioButton) mapped[7];
        RadioButton rbNoPeople = (RadioButton) mapped[9];
        RadioButton rbOtherReason = (RadioButton) mapped[10];
        RadioGroup reasonGroup = (RadioGroup) mapped[6];
        ViewDeleteToolbarWithCloseBinding toolbar = (ViewDeleteToolbarWithCloseBinding) mapped[4];
        TextView tvOptionsSubtitle = (TextView) mapped[5];
    
        // Setup
        this.continueButton = continueButton;
        this.containerLayout = containerLayout;
        this.reasonGroup = reasonGroup;
        this.toolbarBinding = toolbar;
    
        // Set tags
        this.continueButton.setTag((Object) null);
        view1.setTag((Object) null);
        view2.setTag((Object) null);
        this.containerLayout.setTag((Object) null);
    
        if (this.toolbarBinding != null) {
            // This registers this binding as the toolbar's container, so the included binding's
            // rebinds are tied to this one.
            this.toolbarBinding.mContainingBinding = this;
        }
        
        setRootTag(view);
        
        // Setup callbacks
        clickCallback = new PositionClickListener(this, 1);
    
        synchronized (this) {
            // Only setup bit 16 is set at first. Every mask in executeBindings contains 16, so the
            // first pass updates all views.
            dirtyFlags = 16L;
        }
    
        // The toolbar is invalidated as well, so its own bindings also run on the first pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    
    /**
     * Clicks within 1000 ms of the last accepted one are ignored, timed with elapsedRealtime. For
     * example, a click at 5400 after one accepted at 5000 is dropped. With reason 0 nothing
     * happens. Reason 4 opens the free-text reason screen, and any other nonzero reason logs an
     * analytics event and sends the delete request.
     */
    @Override
    public final void onClick(View view, int callbackId) {
        DeleteAccountBase viewModel = this.viewModel;
        long now = SystemClock.elapsedRealtime();
        
        if (viewModel != null && now - viewModel.timestamp >= 1000L) {
            viewModel.timestamp = SystemClock.elapsedRealtime();
            
            DeleteAccountReasonActivity activity = (DeleteAccountReasonActivity) viewModel.presenter;
            
            // The activity must still be alive, and its delegate must hold a nonzero reason.
            if (activity != null && (!activity.isFinishing() && !activity.isDestroyed()) && activity.delegate != null
                  && ((DeleteAccountBase) activity.delegate).selectedReason != 0) {
                // On click delete account continue button
                
                if (((DeleteAccountBase) activity.delegate).selectedReason == 4) {
                    Intent intent;
                    
                    // The restart flag is forwarded to the next screen only when it is set.
                    if (activity.needRestartApplication) {
                        intent = new Intent(BaseApplication.instance.getApplicationContext(),
                              DeleteAccountOtherReasonActivity.class).putExtra("need_restart_application", true);
                    } else {
                        intent = new Intent(BaseApplication.instance.getApplicationContext(),
                              DeleteAccountOtherReasonActivity.class);
                    }
                    
                    activity.startActivity(intent);
                } else {
                    // Log delete account reason analytics event
                    switch (Analytics.ordinal(((DeleteAccountBase) activity.delegate).selectedReason)) {
                        // The reason is mapped by Analytics.ordinal before an event is chosen.
                        // Results outside 0 to 2 log nothing.
                        case 0:
                            Analytics.logEvent(activity, AppEvent.DELETE_MET_SOMEONE);
                            break;
                        case 1:
                            Analytics.logEvent(activity, AppEvent.DELETE_MANY_NOTIFICATIONS);
                            break;
                        case 2:
                            Analytics.logEvent(activity, AppEvent.DELETE_NO_INTERESTING_PEOPLE);
                            break;
                    }
                    
                    // The activity state and reason are checked again right before the request is
                    // built.
                    if (!activity.isFinishing() && !activity.isDestroyed()
                          && activity.delegate != null && ((DeleteAccountBase) activity.delegate).selectedReason != 0) {
                        int message;
                        
                        // activity.onSearchStarted runs, and a listener is placed on reasonState,
                        // before anything is enqueued.
                        activity.onSearchStarted();
                        activity.reasonState.listener = new TypedWrapper(19, activity);
                        
                        // Pick the text of the selected reason
                        switch (((DeleteAccountBase) activity.delegate).selectedReason) {
                            // The localized text of the reason, not its code, is what goes to the
                            // server. Case 4 is not reached from this branch, since reason 4 opens
                            // the other-reason screen above.
                            case 1:
                                message = R.string.delete_account_reason_met_someone;
                                break;
                            case 2:
                                message = R.string.delete_account_reason_notifications;
                                break;
                            case 3:
                                message = R.string.delete_account_reason_no_people;
                                break;
                            case 4:
                                message = R.string.delete_account_reason_other;
                                break;
                            default:
                                // throw null raises a NullPointerException for any unlisted reason
                                // code.
                                throw null;
                        }
                        
                        String reason = activity.getString(message);
                        ApiClient apiClient = ApiClient.apiClientInstance;
                        ResponseHandler2 responseHandler = new ResponseHandler2(2, activity);
                        
                        apiClient.getClass();
                        
                        StringId currentUser = AppCache.instance.getCurrentUser();
                        
                        // Without a cached current user, no request is enqueued.
                        if (currentUser != null) {
                            // The request carries the cookie, the stored pref_id preference (empty
                            // if unset) and a body holding the user id and the reason text.
                            // responseHandler receives the result asynchronously.
                            apiClient.api
                                  .deleteProfile(ApiClient.getCookie(), Prefs.getString("pref_id", ""),
                                        new DeleteAccountBody(currentUser.getId(), reason)).enqueue(responseHandler);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Works in mask groups: 0x16 (model, reason, setup) sets the button's enabled state and alpha,
     * 0x1a (model, visible, setup) drives the container, 0x12 passes the model to the toolbar, and
     * 0x10 attaches the click listener. For example, selectedReason 0 gives a disabled button at
     * alpha 0.5, while 3 gives an enabled button at 1.0. A null model counts as reason 0 and not
     * visible.
     */
    @Override
    public final void executeBindings() {
        int selectedReason;
        boolean active = false;
        float continueButtonAlpha = 0.0F;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are cleared before the model is read, so a change that arrives during this
            // pass sets fresh bits and triggers another pass.
            this.dirtyFlags = 0L;
        }
        DeleteAccountBase deleteAccountBase = this.viewModel;
    
        boolean hasReason = false;
        
        if ((0x1eL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x16L) != 0L) {
                if (deleteAccountBase != null) {
                    selectedReason = deleteAccountBase.selectedReason;
                } else {
                    selectedReason = 0;
                }
    
                hasReason = selectedReason != 0;
                boolean no = selectedReason == 0;
                if ((0x16L & dirtyFlags) != 0L) {
                    if (no) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
        
                continueButtonAlpha = no ? 0.5F : 1.0F;
            }
    
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (deleteAccountBase != null) {
                    active = deleteAccountBase.visible;
                }
            }
        }
        if ((0x10L & dirtyFlags) != 0L) {
            this.continueButton.setOnClickListener(this.clickCallback);
        }
        
        if ((0x16L & dirtyFlags) != 0L) {
            this.continueButton.setEnabled(hasReason);
            
            if (ViewDataBinding.SDK_INT >= 11) {
                this.continueButton.setAlpha(continueButtonAlpha);
            }
        }
        
        if ((dirtyFlags & 0x1aL) != 0L) {
            ViewBindings.setVisibleOrGone(this.containerLayout, active);
        }
        
        if ((dirtyFlags & 0x12L) != 0L) {
            this.toolbarBinding.setViewModel(deleteAccountBase);
        }
        
        // The toolbar's pending bindings are run on every pass, even when none of this binding's
        // bits are set.
        this.toolbarBinding.executePendingBindings();
    }
    
    /**
     * Bindings are pending when this binding has dirty bits or when the included toolbar still has
     * its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return toolbarBinding.hasPendingBindings();
    }
    
    /**
     * For index 0, the toolbar, only id 0 (the whole object) sets bit 1. For index 1, the model,
     * id 0 sets bit 2, id 239 sets bit 4 and id 152 sets bit 8. Any other index or id returns
     * false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int index, int id, Object value) {
        if (index != 0) {
            if (index == 1) {
               final DeleteAccountBase uncastedValue = (DeleteAccountBase) value;
               
               if (id == 0) {
                   synchronized (this) {
                       dirtyFlags |= 2;
                   }
                   return true;
               }
    
               if (id == 239) {
                   synchronized (this) {
                       dirtyFlags |= 4;
                   }
                   return true;
               }
    
               if (id == 152) {
                   synchronized (this) {
                       dirtyFlags |= 8;
                   }
                  return true;
               }
            }
        } else {
            final ViewDeleteToolbarWithCloseBinding uncastedValue = (ViewDeleteToolbarWithCloseBinding) value;
            if (id == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Only variable id 67 is accepted. It moves slot 1's observation to the new model, sets bit 2,
     * notifies property 67 and requests a rebind. Other ids return false and change nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean var;
        if (67 == variableId) {
            final DeleteAccountBase uncastedValue = (DeleteAccountBase) value;
            updateRegistration(1, uncastedValue);
            viewModel = uncastedValue;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(67);
            requestRebind();
            var = true;
        } else {
            var = false;
        }
        return var;
    }
}
