/*
 * Shows the welcome step of registration with a greeting chosen by the cached current user's
 * gender, logs both showing and starting the step, and on a valid tap moves to the next
 * registration page.
 */
package com.tellavan.dating.ui.activity.regmaster;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;

import unnamed.AppCache;
import unnamed.Analytics;
import unnamed.AppEvent;
import unnamed.BindingInflater;
import unnamed.GreetingsBinding;

public class RegMasterGreetingsActivity extends RegMasterActivity implements View.OnClickListener {

    public GreetingsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (GreetingsBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_reg_master_greetings, null, false);
        setContentView(binding.getRoot());

        loadImage2(binding.backgroundLayout.backgroundImage, R.drawable.silk_background);

        Analytics.logEvent(this, AppEvent.SHOW_WELCOME);

        binding.nextButtonLayout.button.setOnClickListener(this);

        // Without a cached user the method returns before setting any text, so the layout's own
        // greeting text stays in place.
        CommonUser currentUser = AppCache.instance.getCurrentUser();

        if (binding == null || currentUser == null) return;

        binding.greetingsText.setText(currentUser.isMan() ?
                R.string.greetings_male : R.string.greetings_female);
    }

    @Override
    public void onClick(View v) {
        // Ignores taps after onDestroy and taps that isValidTap rejects; each accepted tap is
        // counted before logging and navigating.
        if (binding == null || !isValidTap()) return;
        incTapCounter();
        Analytics.logEvent(this, AppEvent.START_WELCOME);
        if (binding == null) return;
        goToNextPage(this);

    }

    @Override
    public final void onDestroy() {
        // Clears the Glide background load before binding is set to null.
        Glide.with(getApplicationContext()).clear(binding.backgroundLayout.backgroundImage);
        super.onDestroy();

        binding = null;
    }
}
