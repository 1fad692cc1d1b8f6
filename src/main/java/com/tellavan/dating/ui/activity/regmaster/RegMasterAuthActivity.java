/*
 * Runs the login screen for an existing account. Two CorrectStringWatchers check the login and
 * password fields; their result drives the next button's visibility through checkComplete. A tap
 * on the button, at most once every two seconds, disables it, shows progress and calls
 * presenter.login with the view model's values. onLoginSuccess opens MainActivity and finishes.
 * onLoginRefused shows the message on the password field and re-enables the button. A
 * KeyboardHeightProvider, listened to only between onResume and onPause, hides the policy text
 * while the keyboard is shown.
 */
package com.tellavan.dating.ui.activity.regmaster;

import com.tellavan.dating.ui.activity.WebViewActivity;

import com.tellavan.dating.util.PrivacyPolicyAndTermsGenerator;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.NameLoginViewModel;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.util.CorrectStringWatcher;
import com.tellavan.dating.util.StringMatcher;

import unnamed.ActionHandler;
import unnamed.ActivityHooks;
import unnamed.AppRepository;
import unnamed.BindingInflater;
import unnamed.KeyboardHeightListener;
import unnamed.KeyboardHeightProvider;
import unnamed.NameInputFilter;
import unnamed.NameLoginBinding;
import unnamed.Prefs;
import unnamed.RegBaseActivity;
import unnamed.RunnableTask;
import unnamed.ViewBindings;

public class RegMasterAuthActivity extends RegBaseActivity implements View.OnClickListener, CorrectStringWatcher.CorrectStringInterface, ActivityHooks, KeyboardHeightListener {
    // View binding holder
    public NameLoginBinding binding;

    // UI references for validation
    public TextInputLayout loginLayout;
    public TextInputLayout passwordLayout;

    /**
     * Created only in onCreate, and only when the activity is not finishing; the null checks in
     * onResume and onPause cover the case where it was never created.
     */
    public KeyboardHeightProvider loginTask;

    // ViewModel instance
    public final NameLoginViewModel viewModel = new NameLoginViewModel(new ActionHandler(19, this));

    /**
     * Its callback is set to this activity in onCreate, before any click can call login.
     */
    public final AppRepository presenter = new AppRepository(7);

    // Throttling for login button
    public long lastClickTime = 0L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate UI
        binding = (NameLoginBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_reg_master_auth, null, false);
        setContentView(binding.getRoot());

        applySilkBackground();

        // Setup ViewModel binding
        binding.setViewModel(viewModel);

        // The next button starts hidden. Its visibility afterwards follows checkComplete.
        ViewBindings.setVisibleOrGone(binding.nextButtonLayout.button, false);

        // Setup login and password validation
        loginLayout = binding.loginLayout;
        passwordLayout = binding.passwordLayout;

        presenter.callback = this;

        // The activity is passed both as context and as the CorrectStringInterface that receives
        // the LOGIN validation result.
        CorrectStringWatcher loginTextWatcher = new CorrectStringWatcher(this, StringMatcher.Strategy.LOGIN, loginLayout, this);
        loginLayout.getEditText().addTextChangedListener(loginTextWatcher);
        InputFilter[] filters = new InputFilter[]{new NameInputFilter(0)};
        // setFilters replaces the field's existing filters. Each field gets its own array and its
        // own NameInputFilter instance.
        loginLayout.getEditText().setFilters(filters);

        CorrectStringWatcher passTextWatcher = new CorrectStringWatcher(this, StringMatcher.Strategy.PASSWORD, passwordLayout, this);
        passwordLayout.getEditText().addTextChangedListener(passTextWatcher);
        filters = new InputFilter[]{new NameInputFilter(0)};
        passwordLayout.getEditText().setFilters(filters);

        binding.nextButtonLayout.button.setOnClickListener(this);

        // Setup policy text
        binding.policyText.setText(PrivacyPolicyAndTermsGenerator.genText(this, WebViewActivity.class));
        binding.policyText.setMovementMethod(LinkMovementMethod.getInstance());

        // heightStub holds the same text as policyText, so it takes up the same kind of space when
        // it is invisible.
        binding.heightStub.setText(PrivacyPolicyAndTermsGenerator.genText(this, WebViewActivity.class));

        if (!isFinishing() && binding != null) {
            loginTask = new KeyboardHeightProvider(this);
            // Posting to the root delays the task until the view hierarchy has been attached and
            // the current message has finished.
            binding.getRoot().post(new RunnableTask(21, this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Setting binding to null makes the later callbacks that check it do nothing once the
        // screen is destroyed.
        binding = null;
    }

    @Override
    public final boolean shouldShowHomeButton() {
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow shown because shouldShowHomeButton returns true just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final KeyboardHeightProvider helper = loginTask;
        if (helper != null) {
            // The listener is attached here and cleared in onPause, so keyboard changes reach only
            // a resumed screen.
            helper.listener = this;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Detach the listener while paused
        final KeyboardHeightProvider helper = loginTask;
        if (helper != null) {
            helper.listener = null;
        }
    }

    @Override
    public final void checkComplete(boolean visible) {
        if (binding == null) {
            return;
        }
        ViewBindings.setVisibleOrGone(binding.nextButtonLayout.button, visible);
    }

    @Override
    public final ProgressBar getProgressBar() {
        return binding == null ? null : binding.progressBar;
    }


    @Override
    public final void onKeyboardHeightChanged(int height, boolean isVisible) {
        if (binding == null) {
            return;
        }
        if (isVisible) {
            binding.policyText.setVisibility(View.GONE);
            binding.heightStub.setVisibility(View.GONE);
        } else {
            binding.policyText.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so heightStub keeps its space once the keyboard closes.
            binding.heightStub.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onLoginSuccess() {
        // Unlike the other callbacks, this does not check binding. MainActivity is started without
        // flags, and then this screen is finished.
        setProgressVisible(false);
        startActivity(new Intent(this, MainActivity.class));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A refused id or password shows the server's reason on the password field, as an empty one
     * shows its own; the button can be pressed again.
     */
    @Override
    public final void onLoginRefused(String message) {
        if (binding == null) {
            return;
        }
        setProgressVisible(false);
        passwordLayout.setError(message);
        // onClick disabled the button, so it must be enabled here or the user could never retry.
        binding.nextButtonLayout.button.setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        if (binding == null) {
            return;
        }

        final long now = SystemClock.elapsedRealtime();
        // Throttle: if a tap at 10000 ms set lastClickTime, a tap at 11500 ms is ignored (a 1500
        // ms gap), while a tap at 12000 ms goes through. Ignored taps leave lastClickTime as it
        // was.
        if (now - lastClickTime < 2000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        setProgressVisible(true);
        if (binding != null) {
            binding.nextButtonLayout.button.setEnabled(false);
        }

        // Perform login
        final String fio = viewModel.getLoginValue();
        final String pass = viewModel.getPassValue();
        // The presenter's callback is this activity, so the outcome is handled by onLoginSuccess
        // or onLoginRefused.
        presenter.login(fio, pass);

        // Recorded on every attempt that gets past the throttle, right after login is called and
        // whether or not it succeeds.
        Prefs.put("wasRegTry", "yes");
    }
}
