/*
 * Runs the gender step that opens registration. Tapping the girl or guy tile sets selectedGender
 * to "F" or "M" and shows the continue button. Continue opens a bottom sheet to confirm the
 * gender, and the account link opens the login screen. onCreate also builds the tappable terms and
 * privacy text and resets the registration flags in AppCache. It fetches the remote config again
 * if any cached value is missing, and offers a dialog to enable notifications when they are off.
 * navigateNext, reached from onLoginSuccess, chooses between the Google sign-in screen and the
 * name screen based on the cached Google-auth setting and the chosen gender.
 */
package com.tellavan.dating.ui.activity.regmaster;

import com.tellavan.dating.util.NotificationsUtil;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ActivityRegMasterGenderBinding;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.ClickSpan;
import com.tellavan.dating.ui.activity.WebViewActivity;
import com.tellavan.dating.ui.fragment.ChooseGenderBottomSheetFragment;

import java.util.Objects;

import unnamed.ActionClickListener;
import unnamed.ActivityHooks;
import unnamed.AllowClickListener;
import unnamed.Analytics;
import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.AppEvent;
import unnamed.AppRepository;
import unnamed.BindingInflater;
import unnamed.StartupAction;
import unnamed.DelayedTask;
import androidx.appcompat.app.AppCompatDialog;
import com.tellavan.dating.util.FirebaseRemoteConfigHelper;
import unnamed.GenderTouchListener;
import unnamed.ImageActionListener;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PermissionResultHandler;
import unnamed.Prefs;
import unnamed.RegBaseActivity;
import unnamed.AppUtils4;
import unnamed.ViewBindings;

public class RegMasterGenderActivity extends RegBaseActivity implements View.OnClickListener, ActivityHooks {
    public ActivityRegMasterGenderBinding binding;

    public AppRepository presenter;
    /**
     * "U" means no gender has been picked yet; the continue branch in onClick does nothing while
     * it holds.
     */
    public String selectedGender = "U";


    /**
     * Both launchers are registered in onCreate because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher notificationLauncher;


    /**
     * Each control keeps its own timestamp, so throttling one tap does not block a tap on a
     * different control.
     */
    public long accountClickTime = 0L;
    public long guyClickTime = 0L;
    public long girlClickTime = 0L;
    public long continueClickTime = 0L;

    public static final int INITIAL_FLAG;

    static {
        INITIAL_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityRegMasterGenderBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_reg_master_gender, null, false);

        setContentView(binding.getRoot());
        permissionLauncher = registerForActivityResult(
                (ActivityResultContract) new ActivityResultContracts.RequestPermission(),
                new ImageActionListener(11, this));
        notificationLauncher = registerForActivityResult(
                (ActivityResultContract) new ActivityResultContracts.StartActivityForResult(),
                new PermissionResultHandler(0));
        binding.setGender(selectedGender);
        loadImage2(binding.ilBack.backgroundImage, R.drawable.silk_background);
        // Continue stays hidden until a gender tile is tapped.
        ViewBindings.setVisibleOrGone(binding.btnContinue, false);
        Analytics.logEvent(this, AppEvent.SHOW_STEP_SEX);
        presenter = new AppRepository(7);
        // With this activity as callback, a successful login from the presenter leads on to
        // navigateNext.
        presenter.callback = this;
        final AppCache cache = AppCache.instance;
        if (binding != null) {
            binding.tvHaveAccount.setOnClickListener(this);
            binding.flGirl.setOnClickListener(this);
            binding.flGirl.setOnTouchListener(new GenderTouchListener(this, 0));
            binding.flGuy.setOnClickListener(this);
            binding.flGuy.setOnTouchListener(new GenderTouchListener(this, 1));
            binding.btnContinue.setOnClickListener(this);

            final TextView text = binding.tvPolicy;
            final String from = getString(R.string.continue_agree_with);
            final String with_terms = getString(R.string.with_terms);
            final String with_policy = getString(R.string.with_policy);

            // The text is from + " " + terms + "\n" + policy. For example, "Agree", "Terms" and
            // "Policy" give "Agree Terms\nPolicy": terms spans 6..11, policy spans 12..18, and the
            // color span covers 0..5.
            StringBuilder str = new StringBuilder();
            str.append(from);
            str.append(" ");
            str.append(with_terms);
            str.append("\n");
            str.append(with_policy);
            String textString = str.toString();
            SpannableString ss = new SpannableString(textString);
            // If the preference is missing, the URL is an empty string.
            String privacyUrl = Prefs.getString("pref_privacy_url", "");
            float density = AppUtils4.DENSITY;
            ClickSpan clickableSpan = new ClickSpan(this, WebViewActivity.class, "url", privacyUrl, false);
            // indexOf finds the first match, so the span starts at the first place the policy text
            // appears in the whole string.
            int spanStartIndex = textString.indexOf(with_policy);
            int spanEndIndex = spanStartIndex + with_policy.length();
            ss.setSpan(clickableSpan, spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickSpan clickableTerm = new ClickSpan(this, WebViewActivity.class, "url", Prefs.getString("pref_terms_url", ""), false);
            int spanStartIndex2 = textString.indexOf(with_terms);
            int spanEndIndex2 = spanStartIndex2 + with_terms.length();
            ss.setSpan(clickableTerm, spanStartIndex2, spanEndIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.policy)), 0, from.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setText(ss);
            // LinkMovementMethod lets taps on the text reach the ClickSpans; without it, the links
            // would not respond.
            binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Entering this step always marks both registration flags as not completed.
        cache.setRegistrationCompleted(false);
        cache.setRegAndMasterCompleted(false);
        boolean coldStart = BaseApplication.coldStart;
        int logLevel = AppConstants.logLevel;
        if (BaseApplication.pendingStartTask) {
            // Posted to the main looper, so DelayedTask runs after onCreate returns.
            new Handler(Looper.getMainLooper()).post(new DelayedTask(9, this));
        }
        // Reload the remote config when any cached value is missing
        boolean configCached = false;
        // -1 is read as "not cached". The config counts as cached only if the roulette,
        // Google-auth and subs values and the rate_logic_cache preference are all something other
        // than -1.
        if (cache.getRouletteAvailable() != -1 && cache.getGoogleAuthAvailable() != -1) {
            int rateLogic;
            synchronized (cache) {
                // The preference is read while holding the cache's lock.
                rateLogic = Prefs.getInt(-1, "rate_logic_cache");
            }
            configCached = rateLogic != -1 && cache.getSubsLogic() != -1;
        }
        if (!configCached) {
            FirebaseRemoteConfigHelper.initAndFetchConfig(new StartupAction(9));
        }
        ActivityResultLauncher requestCameraPermission = permissionLauncher;
        ActivityResultLauncher requestNotificationPermission = notificationLauncher;
        if (!NotificationsUtil.isNotificationsEnabled()) {
            // This return ends onCreate, but only the notification dialog comes after it, so
            // nothing else is skipped.
            if (isFinishing() || isDestroyed()) return;
            Bundle params = Analytics.createBundle("from", "reg_popup");
            View v = getLayoutInflater().inflate(R.layout.dialog_enable_notifications, null);
            AppCompatDialog dialog = new AlertDialog.Builder(this)
                    .setView(v)
                    .create();
            // The same params bundle, with "from" set to "reg_popup", goes to both buttons and to
            // the SHOW_PUSH event below. The allow button also gets both launchers and the dialog.
            v.findViewById(R.id.btn_allow).setOnClickListener(new AllowClickListener(params, this, requestCameraPermission, dialog, requestNotificationPermission));
            v.findViewById(R.id.btn_cancel).setOnClickListener(new ActionClickListener(params, 3, dialog));
            dialog.show();
            Analytics.logEventWithBundle(BaseApplication.instance.getApplicationContext(), AppEvent.SHOW_PUSH, params);
        }
    }

    @Override
    public final void onDestroy() {
        // The image request is cleared while binding is still set. The launchers and binding are
        // then dropped after super.onDestroy.
        Glide.with(getApplicationContext()).clear(binding.ilBack.backgroundImage);
        super.onDestroy();
        permissionLauncher = null;
        notificationLauncher = null;
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding == null) {
            return;
        }
        // Continue is enabled again each time the screen returns to the foreground.
        binding.btnContinue.setEnabled(true);
    }

    @Override
    public final View getRootView() {
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public final void onLoginSuccess() {
        navigateNext();
    }

    public final void navigateNext() {
        final String chosenGender = selectedGender;
        // 2 always shows Google sign-in and 3 never does. 0 shows it only for "F" and 1 only for
        // "M"; any other value, including -1, does not. For example, a value of 1 with "F" opens
        // the name screen. Either way, the gender goes along as the "chosenGender" extra.
        int authType = AppCache.instance.getGoogleAuthAvailable();
        final boolean showGoogleAuth;
        switch (authType) {
            case 2:
                showGoogleAuth = true;
                break;
            case 3:
                showGoogleAuth = false;
                break;
            case 0:
                showGoogleAuth = Objects.equals(chosenGender, "F");
                break;
            case 1:
                showGoogleAuth = Objects.equals(chosenGender, "M");
                break;
            default:
                showGoogleAuth = false;
                break;
        }
        if (showGoogleAuth) {
            startActivity(new Intent(BaseApplication.instance.getApplicationContext(), RegMasterGoogleAuthActivity.class).putExtra("chosenGender", chosenGender));
        } else {
            startActivity(new Intent(BaseApplication.instance.getApplicationContext(), RegMasterNameActivity.class).putExtra("chosenGender", chosenGender));
        }
    }

    /**
     * x and y are treated as relative to the button's top-left corner, with both edges counted as
     * inside. For example, a screen 1080 px wide with a 48 px margin gives a width of 984, so x =
     * 990 falls outside.
     */
    public final boolean isTouchInsideButton(float x, float y) {
        final int screenWidth = AppUtils4.getScreenWidth();

        final int margin = getResources().getDimensionPixelSize(R.dimen.btnMainMargin);
        final int buttonWidth = screenWidth - margin * 2;
        final int buttonHeight = getResources().getDimensionPixelSize(R.dimen.gender_btn_height);

        final boolean isTouchX = x >= 0 && x <= buttonWidth;
        final boolean isTouchY = y >= 0 && y <= buttonHeight;

        return isTouchX && isTouchY;
    }


    @Override
    public void onClick(View view) {
        if (binding == null) {
            return;
        }
        final long now = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.tvHaveAccount:
                // Each control ignores repeat taps within 800 ms of its own last accepted tap.
                if (now - accountClickTime < 800) {
                    return;
                }
                accountClickTime = SystemClock.elapsedRealtime();
                RegBaseActivity.openActivity(this, RegMasterAuthActivity.class);
                break;
            case R.id.flGirl:
                if (now - girlClickTime < 800) {
                    return;
                }
                girlClickTime = SystemClock.elapsedRealtime();
                // Both the field and the binding are updated, so the tile's look matches the
                // gender that continue will send.
                selectedGender = "F";
                binding.setGender("F");
                    ViewBindings.setVisibleOrGone(binding.btnContinue, true);
                break;
            case R.id.flGuy:
                if (now - guyClickTime < 800) {
                    return;
                }
                guyClickTime = SystemClock.elapsedRealtime();
                selectedGender = "M";
                binding.setGender("M");
                    ViewBindings.setVisibleOrGone(binding.btnContinue, true);
                break;
            case R.id.btnContinue:
                if (now - continueClickTime < 800) {
                    return;
                }
                continueClickTime = SystemClock.elapsedRealtime();
                // The sheet opens only for a chosen gender, and only while the activity is neither
                // stopped, finishing nor destroyed. GENDER_CONFIRM_SHOWN is logged even when the
                // sheet was not opened.
                if (!selectedGender.equals("U")) {
                    if (!stopped && !isFinishing() && !isDestroyed()) {
                        if (selectedGender.equals("U")) {
                            int logLevel = AppConstants.logLevel;
                        }
                        String gender = selectedGender;
                        ChooseGenderBottomSheetFragment fragment = new ChooseGenderBottomSheetFragment();
                        Bundle args = new Bundle();
                        args.putString("selected_gender", gender);
                        fragment.setArguments(args);
                        Objects.toString(this);
                        int logLevel = AppConstants.logLevel;
                        // The sheet gets the gender as the "selected_gender" argument and this
                        // activity through a direct field.
                        fragment.genderActivity = this;
                        fragment.show(getSupportFragmentManager(), "choose_gender_bottom_sheet_tag");
                    } else {
                        int logLevel = AppConstants.logLevel;
                    }
                    Analytics.logEvent(this, AppEvent.GENDER_CONFIRM_SHOWN);
                }
                break;
            default:
                break;
        }
    }
}
