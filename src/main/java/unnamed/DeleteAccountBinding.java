/*
 * Binds a delete-account options layout to a DeleteAccountOptionsViewModel and sends
 * confirm-button presses to the hosting DeleteAccountActivity. The constructor maps the views,
 * sets the first-bind bit 0x20 and calls k. n stores the view model, and j turns its property
 * changes into bits of dirtyFlags. b snapshots those bits, updates only the views tied to them,
 * hands the model to the toolbar binding and calls its c. onClick, reached through clickListener,
 * debounces presses and then either starts a follow-up screen or shows a confirmation dialog,
 * depending on the step.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.content.Context;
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
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.settings.DeleteAccountActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountFreePremiumActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountReasonActivity;
import com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding;

public final class DeleteAccountBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    /**
     * Describes the one included toolbar layout, which lands in slot 5 of the mapped-view array.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 6 to 10 of the mapped-view array so the constructor can read them by
     * index.
     */
    public static final SparseIntArray viewsWithIds;
    public final MaterialButton confirmButton;
    public final RadioButton deleteAccountRadio;
    public final RadioGroup accountOptionsGroup;
    public final FrameLayout optionsContainer;
    public final PositionClickListener clickListener;
    public final ViewDeleteToolbarWithCloseBinding toolbarBinding;
    public DeleteAccountOptionsViewModel viewModel;
    /**
     * Pending-work bits: 0x1 is a toolbar binding change, 0x2 is the view model replaced or its
     * property 0 changed, 0x4, 0x8 and 0x10 are its properties 113, 239 and 152, and 0x20 is the
     * first bind. The field is guarded by synchronizing on this.
     */
    public long dirtyFlags;

    public DeleteAccountBinding(final View view) {
        super(2, view, null);
        // Slots 0 to 4 are layout views whose tags are cleared below, slot 5 is the toolbar
        // binding, and slots 6 to 10 come from viewsWithIds.
        Object[] objArray = ShortNameViewDataBinding.i(view, 11, includedLayouts, viewsWithIds);
        MaterialButton materialButton = (MaterialButton) objArray[3];
        View view2 = (ConstraintLayout) objArray[1];
        View view3 = (FrameLayout) objArray[0];
        FrameLayout frameLayout = (FrameLayout) objArray[4];
        RadioButton radioButton = (RadioButton) objArray[10];
        RadioButton radioButton2 = (RadioButton) objArray[9];
        RadioButton radioButton3 = (RadioButton) objArray[8];
        RadioButton radioButton4 = (RadioButton) objArray[2];
        RadioGroup radioGroup = (RadioGroup) objArray[7];
        ViewDeleteToolbarWithCloseBinding toolbarBinding3 = (ViewDeleteToolbarWithCloseBinding) objArray[5];
        TextView textView = (TextView) objArray[6];
        this.confirmButton = materialButton;
        this.optionsContainer = frameLayout;
        this.deleteAccountRadio = radioButton4;
        this.accountOptionsGroup = radioGroup;
        this.toolbarBinding = toolbarBinding3;
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        view2.setTag(null);
        view3.setTag(null);
        this.optionsContainer.setTag(null);
        this.deleteAccountRadio.setTag(null);
        if (this.toolbarBinding != null) {
            this.toolbarBinding.g0 = this;
        }
        this.m(view);
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Only 0x20 is left set, so the next b takes every branch keyed on that bit, including
            // the one-time click-listener hookup.
            this.dirtyFlags = 32L;
        }
        this.toolbarBinding.invalidateAll();
        this.k();
    }

    @Override
    public final void onClick(final View clickedView, final int n) {
        final DeleteAccountOptionsViewModel deleteAccountFragment2 = this.viewModel;
        // ignore repeated clicks within one second
        if (deleteAccountFragment2 != null && SystemClock.elapsedRealtime() - deleteAccountFragment2.lastRequestTime >= 1000L) {
            // The stamp is taken only after a press passes the check, so the one-second window
            // counts from the last accepted press. Presses at 0, 600 and 1100 ms run at 0 and
            // 1100.
            deleteAccountFragment2.lastRequestTime = SystemClock.elapsedRealtime();
            final int log_TAG = AppConstants.LOG_TAG;
            final FaceToFaceSearchCallback presenter = deleteAccountFragment2.presenter;
            if (presenter != null) {
                // The presenter is expected to be a DeleteAccountActivity, and the step is read
                // from that activity's delegate, not from this binding's viewModel.
                final DeleteAccountActivity activity = (DeleteAccountActivity) presenter;
                // At step 4 the press opens another screen instead of a dialog. If no current user
                // is cached, nothing happens.
                if (((DeleteAccountOptionsViewModel) activity.delegate).stepIndex == 4) {
                    final CommonUser user = AppCache.instance.getCurrentUser();
                    if (user != null) {
                        // Only a man without VIP whose use_last_chance_vip preference is on
                        // (default false) goes to the free-premium screen. Everyone else goes to
                        // the reason screen.
                        if (user.isMan() && !user.isVip() && Prefs.getBoolean("use_last_chance_vip", false)) {
                            Intent intent;
                            // need_restart_application=true is added only when the activity has
                            // that flag set.
                            if (activity.needRestartApplication) {
                                Context applicationContext = BaseApplication.instance.getApplicationContext();
                                intent = new Intent(applicationContext, DeleteAccountFreePremiumActivity.class)
                                        .putExtra("need_restart_application", true);
                            } else {
                                Context applicationContext = BaseApplication.instance.getApplicationContext();
                                intent = new Intent(applicationContext, DeleteAccountFreePremiumActivity.class);
                            }
                            activity.startActivity(intent);
                            return;
                        }
                        Intent intent;
                        if (activity.needRestartApplication) {
                            int reasonInit = DeleteAccountReasonActivity.DEFAULT_VALUE;
                            Context applicationContext = BaseApplication.instance.getApplicationContext();
                            intent = new Intent(applicationContext, DeleteAccountReasonActivity.class)
                                    .putExtra("need_restart_application", true);
                        } else {
                            int reasonInit = DeleteAccountReasonActivity.DEFAULT_VALUE;
                            Context applicationContext = BaseApplication.instance.getApplicationContext();
                            intent = new Intent(applicationContext, DeleteAccountReasonActivity.class);
                        }
                        activity.startActivity(intent);
                        return;
                    }
                } else if (!activity.isFinishing()) {
                    final ObservableViewModel delegate = activity.delegate;
                    if (delegate != null) {
                        final int stepIndex = ((DeleteAccountOptionsViewModel) delegate).stepIndex;
                        if (stepIndex != 0) {
                            final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_account_action_confirm, null);
                            final AppCompatDialog dialog = new AlertDialog.Builder(activity).setView(dialogView).create();
                            final TextView textView = (TextView) dialogView.findViewById(R.id.btn_confirm);
                            // Confirm text by step: 1 is messages, 2 is activities, 3 is hide and
                            // 4 is the delete title. Any other nonzero step reaches throw null, so
                            // the step must stay within 0 to 4.
                            int n2;
                            if (stepIndex != 1) {
                                if (stepIndex != 2) {
                                    if (stepIndex != 3) {
                                        if (stepIndex != 4) {
                                            throw null;
                                        }
                                        n2 = R.string.delete_account_title;
                                    }
                                    else {
                                        n2 = R.string.delete_account_hide_confirm;
                                    }
                                }
                                else {
                                    n2 = R.string.delete_account_activities_confirm;
                                }
                            }
                            else {
                                n2 = R.string.delete_account_messages_confirm;
                            }
                            textView.setText(n2);
                            textView.setOnClickListener(new ActionClickListener(activity, 1, dialog));
                            dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(dialog, 6));
                            // A failure while showing is caught, so the press ends without a
                            // dialog instead of throwing.
                            try {
                                dialog.show();
                            }
                            catch (Exception ex) {
                                ex.toString();
                                final int log_TAG2 = AppConstants.LOG_TAG;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so bits that j or n set during this pass
     * stay pending for the next one. It then computes values only for groups whose mask overlaps
     * the snapshot.
     */
    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeleteAccountOptionsViewModel viewModel = this.viewModel;
        boolean enabled = false;
        float alpha = 0.0f;
        boolean notHidden;
        boolean visible;
        // 0x3E covers every view-model bit and the first-bind bit. With none of them set, only
        // toolbarBinding.c() runs.
        if ((dirtyFlags & 0x3EL) != 0x0L) {
            final long stepFlags = dirtyFlags & 0x2AL;
            notHidden = true;
            boolean hasStep;
            if (stepFlags != 0L) {
                int stepIndex;
                if (viewModel != null) {
                    stepIndex = viewModel.stepIndex;
                }
                else {
                    stepIndex = 0;
                }
                // A step of 0 gives enabled false and alpha 0.5, and step 3 gives enabled true and
                // alpha 1.0. A null model counts as step 0.
                hasStep = stepIndex != 0;
                int noStep;
                if (stepIndex == 0) {
                    noStep = 1;
                }
                else {
                    noStep = 0;
                }
                if (stepFlags != 0L) {
                    dirtyFlags |= noStep != 0 ? 128L : 64L;
                }
                alpha = noStep != 0 ? 0.5f : 1.0f;
            }
            else {
                hasStep = false;
            }
            // Mask 0x26 means model, property 113 or first bind. With a model, notHidden is true
            // unless settings report hidden from all, and null settings leave it true. Without a
            // model it is false.
            if ((dirtyFlags & 0x26L) != 0x0L && viewModel != null) {
                final SettingsData settingsData = AppCache.getSettingsData();
                if (settingsData != null) {
                    notHidden = !settingsData.isHiddenFromAll();
                }
            }
            else {
                notHidden = false;
            }
            visible = false;
            // Mask 0x32 means model, property 152 or first bind. visible comes from the model and
            // is false when there is no model.
            if ((dirtyFlags & 0x32L) != 0x0L && viewModel != null) {
                visible = viewModel.visible;
            }
            enabled = hasStep;
        }
        else {
            visible = false;
            notHidden = false;
        }
        if ((dirtyFlags & 0x20L) != 0x0L) {
            // Runs only on the first bind, since nothing in this class sets 0x20 again.
            this.confirmButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x2AL) != 0x0L) {
            this.confirmButton.setEnabled(enabled);
            // Alpha is applied only when ShortNameViewDataBinding.h0 is at least 11, while enabled
            // is always set.
            if (ShortNameViewDataBinding.h0 >= 11) {
                this.confirmButton.setAlpha(alpha);
            }
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            ViewBindings.setVisibleOrGone(this.optionsContainer, visible);
        }
        if ((dirtyFlags & 0x26L) != 0x0L) {
            ViewBindings.setVisibleOrGone(this.deleteAccountRadio, notHidden);
        }
        if ((dirtyFlags & 0x22L) != 0x0L) {
            // Mask 0x22 means the model was replaced or this is the first bind. Changes to
            // properties 113, 239 or 152 alone do not resend the model.
            this.toolbarBinding.setViewModel(viewModel);
        }
        // Called on every pass, even when this binding had no bits of its own.
        this.toolbarBinding.c();
    }

    /**
     * True when bits are pending here, otherwise whatever toolbarBinding.f() returns.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.f()) {
            return true;
        }
        return false;
    }

    /**
     * Local id 0 is the toolbar binding and local id 1 is the view model passed to o in n. Each
     * recognised property id sets one bit and returns true, and anything else returns false
     * without marking.
     */
    @Override
    public final boolean j(final int n, final int n2, final Object o) {
        if (n != 0) {
            if (n == 1) {
                final DeleteAccountOptionsViewModel deleteAccountFragment2 = (DeleteAccountOptionsViewModel) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                if (n2 == 113) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                if (n2 == 239) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                if (n2 == 152) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
            }
        }
        else {
            final ViewDeleteToolbarWithCloseBinding toolbarBinding3 = (ViewDeleteToolbarWithCloseBinding) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only variable id 68, the view model, is accepted. Marking 0x2 makes the next b refresh every
     * model-driven view and resend the model to the toolbar.
     */
    @Override
    public final boolean n(final int n, final Object viewModel) {
        if (68 == n) {
            final DeleteAccountOptionsViewModel deleteAccountFragment2 = (DeleteAccountOptionsViewModel) viewModel;
            this.o(1, deleteAccountFragment2);
            this.viewModel = deleteAccountFragment2;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(68);
            this.k();
            return true;
        }
        return false;
    }

    static {
        // The slot numbers in both tables must match the casts in the constructor.
        includedLayouts = new IncludedLayouts(11);
        viewsWithIds = new SparseIntArray();
        DeleteAccountBinding.includedLayouts.k(1, new String[]{"view_delete_toolbar_with_close"}, new int[] { 5 }, new int[] { R.layout.view_delete_toolbar_with_close });
        DeleteAccountBinding.viewsWithIds.put(R.id.tv_options_subtitle, 6);
        DeleteAccountBinding.viewsWithIds.put(R.id.rg_account_options, 7);
        DeleteAccountBinding.viewsWithIds.put(R.id.rb_delete_messages, 8);
        DeleteAccountBinding.viewsWithIds.put(R.id.rb_delete_activities, 9);
        DeleteAccountBinding.viewsWithIds.put(R.id.rb_delete_account, 10);
    }
}
