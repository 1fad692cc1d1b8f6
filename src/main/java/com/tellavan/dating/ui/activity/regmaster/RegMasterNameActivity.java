/*
 * Runs the name step of registration. onCreate fills the name from a displayName extra, reads
 * chosenGender with an "M" fallback, and wires the text watcher, focus listener, input filter and
 * next button. A tap sends the name through AppTaskHelper with submitted cleared. The first
 * success then sends the gender, and the second success, seen with submitted set, resets
 * BillingManager and moves to the next page. An error or failed reply clears submitted, shows the
 * message under the field in the error colour, and ends the loading state.
 */
package com.tellavan.dating.ui.activity.regmaster;

import androidx.core.content.res.ResourcesCompat;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import com.tellavan.dating.R;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.viewmodel.NameViewModel;

import unnamed.ActivityProvider;
import unnamed.Analytics;
import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.AppEvent;
import unnamed.AppTaskHelper;
import unnamed.BillingClientWrapper;
import unnamed.BillingManager;
import unnamed.BindingInflater;
import unnamed.ColorCache;
import unnamed.DelayedTask;
import unnamed.NameFocusListener;
import unnamed.NameFragmentBinding;
import unnamed.NameInputFilter;
import unnamed.NameTextWatcher;
import unnamed.UiUtils;

public class RegMasterNameActivity extends RegMasterActivity implements
        View.OnClickListener,
        ActivityProvider {

    public static final int REQUEST_CODE_NONE = 0;

    public final NameViewModel nameViewModel = new NameViewModel();
    public NameFragmentBinding binding;
    public AppTaskHelper apiClient;

    public String chosenGender = "M";
    /**
     * False while the name request is pending, and true once it has succeeded and the gender
     * request is under way. onSuccess uses it to tell the two replies apart.
     */
    public boolean submitted = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (NameFragmentBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_reg_master_name, null, false);
        setContentView(binding.getRoot());
        applySilkBackground();

        Analytics.logEvent(this, AppEvent.SHOW_STEP_NICKNAME);

        AppCache.instance.getCurrentUser();

        Intent intent = getIntent();

        if (intent != null) {
            if (getIntent().hasExtra("chosenGender")) {
                chosenGender = getIntent().getStringExtra("chosenGender");
                if (chosenGender == null) chosenGender = "M";
            }

            if (getIntent().hasExtra("displayName")) {
                String displayName = getIntent().getStringExtra("displayName");
                if (displayName != null) {
                    int debugLevel = AppConstants.debugLevel;
                    nameViewModel.setName(displayName);
                }
            }
        }

        apiClient = new AppTaskHelper(this);
        binding.setViewModel(nameViewModel);
        UiUtils.setButtonLoading(binding.nextButtonBinding.button, false);


        if (binding != null) {
            binding.nameEditText.addTextChangedListener(new NameTextWatcher(this));
            binding.nameEditText.setOnFocusChangeListener(new NameFocusListener(this));
            // Replaces any filters the field already had with the single NameInputFilter.
            binding.nameEditText.setFilters(new InputFilter[]{new NameInputFilter(0)});
            binding.nameEditText.requestFocus();

            binding.nextButtonBinding.button.setOnClickListener(this);
        }

        UiUtils.setupKeyboard(this, binding.getRoot());
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        if (binding == null) return;

        // Second success, after the gender request: the billing connection is torn down, its state
        // reset, and a new connection started before leaving the page.
        if (submitted) {
            BillingManager billingManager = BillingManager.instance;
            if (billingManager != null) {
                BillingClientWrapper billingClient = billingManager.billingClient;
                if (billingClient != null) {
                    billingClient.release();
                    billingManager.billingClient = null;
                }
                billingManager.retryCount = 0;
                billingManager.billingReady = false;
                billingManager.billingBlocked = false;
                billingManager.productDetailsCache.clear();
                billingManager.subsQueryStarted = false;
                billingManager.inAppQueryStarted = false;
                billingManager.purchaseCallback = null;
                billingManager.startConnection();
            } else {
                // With no existing instance, only getInstance is called, and its result is not
                // kept.
                BillingManager.getInstance();
            }

            isLoading = false;
            binding.progressBar.setVisibility(View.GONE);
            binding.nextButtonBinding.button.setEnabled(true);
            resetTapCounter();

            goToNextPage(this);
        } else {
            // First success, after the name request: the flag is set and the gender is sent, taken
            // from the intent or defaulting to "M".
            submitted = true;

            if (apiClient != null) apiClient.putEntry("gender", chosenGender);
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (binding == null) return;
        isLoading = false;
        // Clearing submitted means the next tap starts again from the name request.
        submitted = false;
        resetTapCounter();

        binding.progressBar.setVisibility(View.GONE);

        String message = e.getMessage();

        // A null exception message leaves the label empty.
        binding.underTextLabel.setText(message);

        updateFieldColors(false);
        setLoading(false);
    }

    @Override
    public void onClick(View v) {
        if (binding == null || !isValidTap()) return;
        incTapCounter();

        // Resets the two-step sequence, so the first reply is treated as the name result even if
        // an earlier attempt stopped halfway.
        submitted = false;

        String name = nameViewModel.getNameValue();

        apiClient.putEntry("name", name);
        Analytics.logEvent(this, AppEvent.REGISTRATION_NAME_SEND);

    }

    @Override
    public final void prepare() {
        if (binding == null) return;
        isLoading = true;

        binding.nextButtonBinding.button.setEnabled(false);
        // Disables the button so it cannot be tapped again while the DelayedTask waits 1500 ms.
        handler.postDelayed(new DelayedTask(11, this), 1500);
    }

    @Override
    public final void onFailed(BaseResponse response) {
        if (binding == null) return;
        isLoading = false;
        submitted = false;
        resetTapCounter();

        binding.progressBar.setVisibility(View.GONE);

        // The server's message from the failed reply is shown under the field.
        String message = response.getMsg();

        binding.underTextLabel.setText(message);

        updateFieldColors(false);
        setLoading(false);
    }

    /**
     * With valid true, the title is white and the under-text white_60; with false, both take
     * errorColor.
     */
    public final void updateFieldColors(boolean valid) {
        if (binding == null) return;

        Resources resources = getResources();
        ThreadLocal typedValueCache = ColorCache.typedValueCache;
        int valueError = ResourcesCompat.getColor(resources, R.color.errorColor, null);
        int whiteColor = ResourcesCompat.getColor(getResources(), R.color.white, null);
        int white60Color = ResourcesCompat.getColor(getResources(), R.color.white_60, null);

        if (valid) {
            binding.titleLabel.setTextColor(whiteColor);
            binding.underTextLabel.setTextColor(white60Color);
        } else {
            binding.titleLabel.setTextColor(valueError);
            binding.underTextLabel.setTextColor(valueError);
        }

        // Field tint by focus: white_60 when unfocused, and when focused white if valid,
        // errorColor otherwise.
        ColorStateList editFieldTint = new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_focused}, new int[]{android.R.attr.state_focused}},
                new int[]{white60Color, valid ? whiteColor : valueError}
        );

        binding.nameEditText.setBackgroundTintList(editFieldTint);
    }

    /**
     * Switches the next button's loading look through UiUtils, and does nothing after onDestroy.
     */
    public final void setLoading(boolean isLoading) {
        if (binding == null) return;

        UiUtils.setButtonLoading(binding.nextButtonBinding.button, isLoading);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final void onDestroy() {
        // binding is cleared after super.onDestroy, so later callbacks return early.
        super.onDestroy();
        binding = null;
    }
}
