/*
 * Binds a subscription-choice screen layout to two view models. The constructor looks views up
 * once from a 16-slot bindings array. Setters then mark dirty bits and request a rebind, and
 * executeBindings later pushes changes into the included toolbar binding and attaches the two
 * button listeners. Clicks arrive through onClick with the id given to each PositionClickListener
 * and are forwarded to the screen view model. The dirty flags are shared state, read and written
 * only while synchronized on this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel;
import com.tellavan.dating.ui.view.CustomButton;
import com.tellavan.dating.ui.view.autoscrollviewpager.AutoScrollViewPager;
import com.tellavan.dating.databinding.TabooToolbarBinding;

public final class ChooseSubscriptionBinding extends ViewDataBinding implements BindingClickHandler {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public ActionBarViewModel model;
    public ChooseSubscriptionViewModel viewModel;
    public final TabooToolbarBinding toolbarBinding;
    public final AppCompatImageView ivBack;
    public final ProgressBar progressBar;
    public final TextView subsInfo;
    public final TabLayout tlDots;
    public final TextView trialPrice;
    public final AutoScrollViewPager viewPager;
    /**
     * Bit set of pending changes: 1 is a toolbar field change, 8 is setModel, 16 (0x10) is
     * setViewModel, and 32 is the initial full bind. executeBindings reads and clears it under the
     * lock.
     */
    public long dirtyFlags;
    public final CustomButton loseButton;
    public final CustomButton continueButton;
    /**
     * The listeners carry ids 1 and 2, which onClick maps to onLose and onContinue.
     */
    public final PositionClickListener loseListener;
    public final PositionClickListener continueListener;

    public ChooseSubscriptionBinding(View view) {
        super(1, view, null);
        // mapBindings fills 16 slots using INCLUDES, with the included toolbar in slot 4, and
        // VIEW_ID_MAP for slots 5 to 15; slots 0 to 3 are the views tagged below.
        Object[] bindings = ViewDataBinding.mapBindings(view, 16, INCLUDES, VIEW_ID_MAP);
        LinearLayout combinedBtn = (LinearLayout) bindings[13];
        TabooToolbarBinding toolbarBinding = (TabooToolbarBinding) bindings[4];
        AppCompatImageView ivBack = (AppCompatImageView) bindings[5];
        LinearLayout llButtons = (LinearLayout) bindings[10];
        LinearLayout llSlides = (LinearLayout) bindings[7];
        ProgressBar prBarMain = (ProgressBar) bindings[15];
        TextView startYourTrial = (TextView) bindings[11];
        TextView subsInfo = (TextView) bindings[14];
        TextView title = (TextView) bindings[6];
        TabLayout tlDots = (TabLayout) bindings[9];
        TextView trialPrice = (TextView) bindings[12];
        AutoScrollViewPager viewPager = (AutoScrollViewPager) bindings[8];
        this.toolbarBinding = toolbarBinding;
        this.ivBack = ivBack;
        this.progressBar = prBarMain;
        this.subsInfo = subsInfo;
        this.tlDots = tlDots;
        this.trialPrice = trialPrice;
        this.viewPager = viewPager;
        // -1 sets every bit; the locked block further down replaces it with 32.
        this.dirtyFlags = -1L;
        // Registers this binding as the toolbar binding's container.
        if (this.toolbarBinding != null) {
            this.toolbarBinding.mContainingBinding = this;
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.loseButton = (CustomButton) bindings[2];
        this.loseButton.setTag(null);
        this.continueButton = (CustomButton) bindings[3];
        this.continueButton.setTag(null);
        setRootTag(view);
        this.loseListener = new PositionClickListener(this, 1);
        this.continueListener = new PositionClickListener(this, 2);
        // Bit 32 falls inside both masks tested in executeBindings (40 and 32), so the first pass
        // sets the toolbar view model and also attaches the click listeners. The toolbar view
        // model is null until setModel is called.
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        // Invalidates the included binding so it also rebinds fully, then schedules this binding's
        // pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        switch (i) {
            case 1:
                ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onLose();
                }
                break;
            case 2:
                ChooseSubscriptionViewModel viewModel_1 = this.viewModel;
                if (viewModel_1 != null) {
                    viewModel_1.onContinue();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        // The flags are copied and cleared under the lock, so a change flagged during this pass
        // marks a fresh rebind instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActionBarViewModel actionBarViewModel = this.model;
        // Mask 40 is bit 8 or bit 32. After setModel alone, l is 8 and 8 & 40 is 8, so only the
        // toolbar view model is refreshed and the listeners are not reattached.
        if (((l & 40) != 0)) {
            this.toolbarBinding.setViewModel(actionBarViewModel == null ? null : actionBarViewModel.asToolbarHandler());
        }
        if (((l & 32) != 0)) {
            this.loseButton.setOnClickListener(this.loseListener);
            this.continueButton.setOnClickListener(this.continueListener);
        }
        // Runs the included binding's pending work after its view model is set, so it sees the new
        // value in the same pass.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0:
                TabooToolbarBinding toolbar = (TabooToolbarBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        switch (variableId) {
            case 139:
                Boolean val = (Boolean) obj;
                return true;
            case 259:
                PremiumTier premiumTier = (PremiumTier) obj;
                return true;
            case 276:
                setModel((ActionBarViewModel) obj);
                return true;
            case 305:
                setViewModel((ChooseSubscriptionViewModel) obj);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the model, flags bit 8, notifies id 276 and schedules a rebind. The toolbar receives
     * the model's asToolbarHandler() value on the next pass.
     */
    public final void setModel(ActionBarViewModel actionBarViewModel) {
        this.model = actionBarViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

    /**
     * Flags bit 16 and notifies id 305. onClick reads the viewModel field at click time, so the
     * new model handles clicks right away.
     */
    public final void setViewModel(ChooseSubscriptionViewModel chooseSubscriptionViewModel) {
        this.viewModel = chooseSubscriptionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(305);
        requestRebind();
    }

    static {
        // Sixteen slots match the mapBindings call. Slot 1, the ConstraintLayout, includes the
        // taboo_toolbar layout, which is bound into slot 4.
        INCLUDES = new IncludedLayouts(16);
        INCLUDES.setIncludes(1, new String[]{"taboo_toolbar"}, new int[]{4}, new int[]{R.layout.taboo_toolbar});
        // Maps layout view ids to the slot indexes the constructor reads.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ivBack, 5);
        VIEW_ID_MAP.put(R.id.title, 6);
        VIEW_ID_MAP.put(R.id.ll_slides, 7);
        VIEW_ID_MAP.put(R.id.view_pager, 8);
        VIEW_ID_MAP.put(R.id.tl_dots, 9);
        VIEW_ID_MAP.put(R.id.ll_buttons, 10);
        VIEW_ID_MAP.put(R.id.start_your_trial, 11);
        VIEW_ID_MAP.put(R.id.trial_price, 12);
        VIEW_ID_MAP.put(R.id.combined_btn, 13);
        VIEW_ID_MAP.put(R.id.subs_info, 14);
        VIEW_ID_MAP.put(R.id.prBarMain, 15);
    }
}
