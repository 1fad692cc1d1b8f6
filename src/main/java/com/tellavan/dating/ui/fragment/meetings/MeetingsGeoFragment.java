/*
 * Screen offering to turn on location, shown either inside the feed or as a step of a
 * GeoMeetingActivity, as chosen by the keyShownFromFeed argument. onClick handles both buttons.
 * The disable button stores a manual location opt-out. The enable button starts location updates,
 * calls the host's requestLocation or opens the app's system settings page, depending on
 * permission state. The host must be a BaseGeoActivity: the fragment implements IGeoObserver and
 * removes itself from the host's observers in onDetach. onGeoPermissionsGranted leads to
 * handleAfterPermission, which opens the dates screen or the GeoMeetingActivity's next screen.
 */
package com.tellavan.dating.ui.fragment.meetings;

import androidx.core.view.ViewCompat;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.IGeoObserver;
import com.tellavan.dating.ui.activity.GeoMeetingActivity;
import com.tellavan.dating.ui.activity.MainActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.AppEvent;
import unnamed.AppTaskHelper;
import unnamed.Analytics;
import unnamed.BaseGeoActivity;
import unnamed.BindingInflater;
import org.greenrobot.eventbus.EventBus;
import unnamed.GeoInfoBinding;
import unnamed.AppMessageLogger;
import unnamed.OutlineProvider;
import unnamed.LocationUtils;
import unnamed.Prefs;
import unnamed.LocationModeEvent;
import org.greenrobot.eventbus.Subscribe;

public class MeetingsGeoFragment extends MeetingsBaseFragment implements View.OnClickListener, IGeoObserver {

    public GeoInfoBinding binding;

    /**
     * Stays false unless the argument says otherwise; it sets layout visibility, whether insets go
     * to the disable button, and where handleAfterPermission leads.
     */
    public boolean shownFromFeed = false;

    public MeetingsGeoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            shownFromFeed = arguments.getBoolean("keyShownFromFeed");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (GeoInfoBinding) BindingInflater.inflate(inflater, R.layout.fragment_meetings_geo, container, false);
        // The layout's visibility follows shownFromFeed before the root view is returned.
        binding.setVisible(shownFromFeed);
        return binding.b0;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Requires any non-null host to be a BaseGeoActivity.
        if (getActivity() != null) {
            ((BaseGeoActivity) getActivity()).removeObserver(this);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity hostActivity = getActivity();
        // Only a MainActivity host gets its bottom navigation made visible.
        if (hostActivity instanceof MainActivity) {
            ((MainActivity) hostActivity).binding.navigation.setVisibility(View.VISIBLE);
        }

        AppCache cache = AppCache.instance;
        // A one-time notice: when isNeedToShowDates is set, MainActivity shows the blur message
        // and the flag is cleared, so later views skip it.
        if (Prefs.getBoolean("isNeedToShowDates")) {
            final FragmentActivity currentActivity = getActivity();
            if (currentActivity instanceof MainActivity) {
                ((MainActivity) currentActivity).showBlurMessage(1);
            }
            synchronized (cache) {
                Prefs.putBoolean("isNeedToShowDates", false);
            }
        }

        Analytics.track(getContext(), AppEvent.SHOW_GEO);

        // Both buttons share this listener, and onClick tells them apart by view id.
        binding.disableButton.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        // Window insets are applied to the disable button only when the screen is not shown from
        // the feed.
        if (!shownFromFeed) {
            OutlineProvider outlineProvider = new OutlineProvider(20);
            ViewCompat.setOnApplyWindowInsetsListener(binding.disableButton, outlineProvider);
            ViewCompat.requestApplyInsets(view);
        }

        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(final View v) {
        // Clicks arriving after onDestroyView are ignored.
        if (binding != null) {
            switch (v.getId()) {
                case R.id.btnDisable: {
                    Analytics.track(getContext(), AppEvent.REGISTRATION_GEO_TRY_NO);
                    boolean debug = BaseApplication.debugFlag;
                    int logLevel = AppConstants.LOG_LEVEL;
                    synchronized (AppCache.instance) {
                        Prefs.putBoolean("location_disable_manually", true);
                    }
                    BaseGeoActivity activity = (BaseGeoActivity) getActivity();
                    if (activity instanceof MainActivity) {
                        // awaitingSettings is cleared only for a MainActivity host; the flow then
                        // continues as it does after a permission result.
                        activity.awaitingSettings = false;
                    }
                    handleAfterPermission();
                    break;
                }
                case R.id.btnEnable: {
                    if (getActivity() != null) {
                        Analytics.track(getContext(), AppEvent.REGISTRATION_GEO_TRY_YES);
                        BaseGeoActivity activity = (BaseGeoActivity) getActivity();
                        // With permission already held, location updates start at once and no
                        // other branch runs.
                        if (activity.locationHelper.hasLocationPermission()) {
                            activity.locationHelper.requestLocationUpdates(activity);
                        } else {
                            // A due rationale or location mode 2 or 4 enables full location in
                            // AppCache and calls requestLocation; otherwise full location is
                            // disabled, the app's details settings page opens with request code 6
                            // and a message is shown.
                            if (activity.locationHelper.shouldShowLocationRationale()
                                    || LocationUtils.getLocationMode(activity) == 2
                                    || LocationUtils.getLocationMode(activity) == 4) {
                                AppCache.instance.enableLocationFull();
                                activity.requestLocation();
                            } else {
                                AppCache.instance.disableLocationFull();
                                activity.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                        Uri.parse("package:" + activity.getPackageName())), 6);
                                AppMessageLogger.show(R.string.to_continue_must_permission_geo_settings);
                            }
                        }
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Override
    public void onGeoPermissionsGranted(final boolean granted) {
        if (granted) {
            // A granted permission saves an empty dates list; granted or not, the flow goes on
            // through handleAfterPermission.
            AppCache.instance.saveDates(new ArrayList<>());
        }
        handleAfterPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettings(final LocationModeEvent event) {
        // Only codes 5 and 6 are tracked as a successful geo attempt; other codes are ignored.
        if (event.code == 5 || event.code == 6) {
            Analytics.track(getContext(), AppEvent.REGISTRATION_GEO_TRY_SUCCESS);
        }
    }

    public void handleAfterPermission() {
        // From the feed, the dates screen opens only while attached with a MainActivity host
        // holding a profileHelper; otherwise only a GeoMeetingActivity host moves on to its next
        // screen, and any other host sees no change.
        if (shownFromFeed) {
            AppTaskHelper profileHelper;
            if (attached && getActivity() != null) {
                profileHelper = ((MainActivity) getActivity()).profileHelper;
            } else {
                profileHelper = null;
            }
            if (profileHelper != null) {
                ((MainActivity) getActivity()).profileHelper.showDatesScreen();
            }
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof GeoMeetingActivity) {
                activity.toString();
                ((GeoMeetingActivity) activity).launchNextScreen(true);
            }
        }
    }
}
