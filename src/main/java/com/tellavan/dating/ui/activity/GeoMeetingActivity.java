/*
 * The location step of the registration flow. When location is on, it shows MeetingsGeoFragment
 * registered as an observer; when location is off, it moves straight on. launchNextScreen asks
 * RegPage which page follows this class, stores that page's step number in the cache, starts the
 * page and closes with RESULT_OK. Reaching MainActivity clears the task.
 */
package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.fragment.meetings.MeetingsGeoFragment;

import unnamed.ActivityBackCallback;
import com.tellavan.dating.databinding.ActivityGeoMeetingBinding;
import unnamed.AppCache;
import unnamed.BaseGeoActivity;
import androidx.databinding.DataBindingUtil;
import com.tellavan.dating.ui.activity.regmaster.RegPage;

public class GeoMeetingActivity extends BaseGeoActivity
{
    public ActivityGeoMeetingBinding binding;

    @Override
    public final ProgressBar getProgressBar() {
        return binding == null ? null : binding.prBarMain;
    }

    @Override
    public final View getRootView() {
        return binding == null ? null : binding.getRoot();
    }

    public final boolean isTitleEnabled() {
        return true;
    }

    public final void launchNextScreen(final boolean showGeoIfAvailable)
    {
        final RegPage route = RegPage.getNextPageForActivity(GeoMeetingActivity.class);
        AppCache.instance.setCurrentRegStep(route.getStepNumber());
        final Class<?> next = route.getActClass();
        final Intent intent = new Intent(this, next);

        // Going to MainActivity starts a new task and clears the old one, so back does not return
        // to the registration screens.
        if(next.equals(MainActivity.class))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if(showGeoIfAvailable)
            intent.putExtra("extra_show_geo", false);

        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = (ActivityGeoMeetingBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_geo_meeting, null, false);
        setContentView(binding.getRoot());
        loadImage2(binding.ilBack.backgroundImage, R.drawable.silk_background);

        // awaitingSettings takes the result of isLocationEnabled(). With location off, the screen
        // is skipped at once, without adding the back callback or the fragment.
        if(!(awaitingSettings = isLocationEnabled()))
        {
            launchNextScreen(false);
        }
        else
        {
            getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 16));
            final MeetingsGeoFragment fragment = new MeetingsGeoFragment();
            final Bundle args = new Bundle();
            // Tells the fragment it is not being shown from the feed.
            args.putBoolean("keyShownFromFeed", false);
            fragment.setArguments(args);
            registerObserver(fragment);
            replaceFragment(R.id.rlContainerMain, fragment);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
