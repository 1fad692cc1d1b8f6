/*
 * Binds a gender confirmation sheet to a SettingsRecord and turns taps on its two buttons into
 * analytics events and navigation. Position 1 cancels and dismisses the bottom sheet fragment.
 * Position 2 accepts, throttles repeated taps and hands control to the fragment's
 * RegMasterGenderActivity. The stored registration flag there decides whether saved credentials
 * are wiped and auth restarts, or the flow moves to the next step. As in the other bindings,
 * mDirtyFlags bits are set under the lock, consumed by b() and reported by f().
 */
package unnamed;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGenderActivity;
import com.tellavan.dating.ui.fragment.ChooseGenderBottomSheetFragment;

public final class ChooseGenderBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    public final TextView firstButton;
    public final TextView secondButton;
    public final LinearLayout rootLayout;
    public final TextView textView;
    public long mDirtyFlags;

    public SettingsRecord viewModel;
    public final PositionClickListener firstClickListener;
    public final PositionClickListener secondClickListener;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        // tv_title and tv_text fill indices 3 and 4; only index 4 is kept, as textView.
        sViewsWithIds.put(R.id.tv_text, 4);
    }

    public ChooseGenderBinding(View root) {
        this(root, ShortNameViewDataBinding.i(root, 5, null, sViewsWithIds));
    }

    private ChooseGenderBinding(View root, Object[] bindings) {
        super(1, root, null);
        this.firstButton = ((TextView) bindings[1]);
        this.secondButton = ((TextView) bindings[2]);
        rootLayout = ((LinearLayout) bindings[0]);
        this.textView = ((TextView) bindings[4]);
        mDirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        rootLayout.setTag(null);
        m(root);
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        // Bit 0x2 requests the one-time listener attachment that b() performs.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object objectObject) {
        // Only local field 0 (the view model passed to o in n) with field id 0 sets bit 0x1; every
        // other pair is reported as not handled.
        if (localFieldId == 0) {
            SettingsRecord changedViewModel = (SettingsRecord) objectObject;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean n(int variableId, Object variable) {
        if (305 == variableId) {
            SettingsRecord ViewModel = (SettingsRecord) variable;
            // o is called with local field 0 before the field is stored, matching the localFieldId
            // that j checks.
            o(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(305);
            k();
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 0x2 attaches listeners, so view model changes leave them untouched: flags 3 on
        // the first pass attach both, and flags 1 later do nothing.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onClick(View v, int onClickListeneronClick) {
        switch (onClickListeneronClick) {
            case 1: {
                SettingsRecord ViewModel = this.viewModel;
                if (ViewModel != null) {
                    // The cancel path logs the guy event for "M" and the girl event for any other
                    // label, then dismisses the fragment; unlike position 2, it has no tap
                    // throttling.
                    AppEvent event = ViewModel.unitLabel.equals("M")
                            ? AppEvent.GENDER_CONFIRM_GUY_CANCEL
                            : AppEvent.GENDER_CONFIRM_GIRL_CANCEL;
                    Analytics.track(ViewModel.getContext(), event);
                    Object listener = ViewModel.presenter;
                    if (listener != null) {
                        ((ChooseGenderBottomSheetFragment) listener).dismiss();
                    }
                }
                break;
            }
            case 2: {
                SettingsRecord ViewModel = this.viewModel;
                // Ignore repeated taps within 800 ms
                if (ViewModel != null && SystemClock.elapsedRealtime() - ViewModel.lastUpdated >= 800L) {
                    // Example: with lastUpdated at 1000, a tap at 1500 gives 500 and is ignored; a
                    // tap at 1900 gives 900, is accepted, and moves lastUpdated to 1900.
                    ViewModel.lastUpdated = SystemClock.elapsedRealtime();
                    AppEvent event = ViewModel.unitLabel.equals("M")
                            ? AppEvent.GENDER_CONFIRM_GUY_ACCEPT
                            : AppEvent.GENDER_CONFIRM_GIRL_ACCEPT;
                    Analytics.track(ViewModel.getContext(), event);
                    Object listener = ViewModel.presenter;
                    if (listener != null) {
                        // presenter must be a ChooseGenderBottomSheetFragment or the cast throws;
                        // its genderActivity decides where the flow continues.
                        ChooseGenderBottomSheetFragment fragment = (ChooseGenderBottomSheetFragment) listener;
                        String gender = ViewModel.unitLabel;
                        RegMasterGenderActivity activity = fragment.genderActivity;
                        // A null or finishing activity skips both the registration event and the
                        // navigation, so the case ends at the break.
                        if (activity != null && !activity.isFinishing()) {
                            Analytics.track(activity, gender.equals("M")
                                    ? AppEvent.SHOW_REGISTRATION_GUY
                                    : AppEvent.SHOW_REGISTRATION_GIRL);
                            // Only the exact stored value "yes" counts as an earlier attempt; any
                            // other value goes straight to navigateNext.
                            if (String.valueOf(Prefs.getString("wasRegTry", "")).equals("yes")) {
                                // A previous registration attempt exists: clear stored credentials and restart auth
                                Prefs.put("wasRegTry", "");
                                Prefs.put("pref_id", "");
                                Prefs.put("pref_signature", "");
                                Prefs.put("pref_user_id", "");
                                Prefs.put("pref_secret", "");
                                // The early return skips navigateNext, so restarting with null
                                // replaces normal navigation rather than coming before it.
                                activity.presenter.start(null);
                                return;
                            }
                            activity.navigateNext();
                            return;
                        }
                    }
                }
                break;
            }
        }
    }
}
