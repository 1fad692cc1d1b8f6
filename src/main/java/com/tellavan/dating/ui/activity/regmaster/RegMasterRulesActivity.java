/*
 * Shows the club rules as a registration step and moves on when its next button is tapped.
 * onCreate builds the rule text from string resources only when a user is cached. onClick logs the
 * start of the rules before handing off to goToNextPage.
 */
package com.tellavan.dating.ui.activity.regmaster;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ActivityRegMasterRulesBinding;
import com.tellavan.dating.model.User;

import java.util.Locale;

import unnamed.AppCache;
import unnamed.BindingInflater;
import unnamed.AppEvent;
import unnamed.Analytics;

public class RegMasterRulesActivity
		extends RegMasterActivity
		implements View.OnClickListener {

	public ActivityRegMasterRulesBinding binding;

	@Override
	public void onClick(View v) {
		if (binding == null) {
			return;
		}
		// Only the next button is wired to this listener, so any accepted tap advances the
		// registration.
		if (isValidTap()) {
			incTapCounter();
			Analytics.logEvent(this, AppEvent.START_RULES);
			goToNextPage(this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = (ActivityRegMasterRulesBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_reg_master_rules, null, false);
		setContentView(binding.getRoot());

		loadImage2(binding.ilBack.backgroundImage, R.drawable.silk_background);

		String nl = "\n";

		Analytics.logEvent(this, AppEvent.SHOW_STEP_RULES);

		final AppCache cache = AppCache.instance;
		cache.getCurrentUser();

		binding.ilNext.btnNext.setOnClickListener(this);

		final User user = cache.getCurrentUser();

		if (binding == null)
			return;

		// Each of the four rules is formatted with rules_pattern, and the rules are joined by
		// newlines with none after the last.
		StringBuilder sb = new StringBuilder();
		if (user != null) {
			sb.append(String.format(Locale.getDefault(), getString(R.string.rules_pattern),
					getString(R.string.club_rules_male_be_polite)));
			sb.append(nl);
			sb.append(String.format(Locale.getDefault(), getString(R.string.rules_pattern),
					getString(R.string.club_rules_male_mind_your_language)));
			sb.append(nl);
			sb.append(String.format(Locale.getDefault(), getString(R.string.rules_pattern),
					getString(R.string.club_rules_male_stick_to_you)));
			sb.append(nl);
			sb.append(String.format(Locale.getDefault(), getString(R.string.rules_pattern),
					getString(R.string.club_rules_male_no_means_no)));
			binding.tvGreetings.setText(sb.toString());

		}

		// Set even when there is no user, so the registration layout shows either way.
		if (binding != null)
			binding.setIsRegistration(Boolean.TRUE);
	}

	@Override
	public void onDestroy() {
		// Reads binding, so it has to run before binding is nulled below.
		Glide.with(getApplicationContext()).clear(binding.ilBack.container);
		super.onDestroy();
		binding = null;
	}
}
