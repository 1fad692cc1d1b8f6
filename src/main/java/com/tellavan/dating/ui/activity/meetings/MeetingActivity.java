/*
 * Hosts the meeting flow in fl_container, opening the last master step in edit mode or the welcome
 * step otherwise, and acts as the geo-permission subject that fragments register with. Location
 * work goes through one DataCollectionController. With permission it requests updates, otherwise
 * it asks with request code 4. The permission and activity results then decide whether updates
 * restart, a delayed retry is queued through setGeoPending, or observers learn that permission was
 * refused. initPresenter calls super.onCreate and releaseResources calls super.onDestroy, so each
 * must run from the matching lifecycle method.
 */
package com.tellavan.dating.ui.activity.meetings;
import unnamed.LocationUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.IGeoObserver;
import com.tellavan.dating.model.IGeoSubject;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingMasterLastFragment;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingWelcomeFragment;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppBroadcastReceiver;
import unnamed.AppCache;
import unnamed.ResultCallback;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.ClockBase;
import unnamed.ContainerProvider;
import unnamed.DataCollectionController;
import unnamed.ErrorCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.KeyboardHelper;
import unnamed.LocationModeEvent;
import unnamed.MeetingPresenter;
import unnamed.Prefs;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TaskRunnable3;
import unnamed.TopMessageEvent;
import androidx.lifecycle.ViewModelProvider;

public class MeetingActivity extends BaseActivity implements ContainerProvider, ErrorCallback, ResultCallback, IGeoSubject {

    public static final int NO_VALUE = 0;
    /**
     * Created in initPresenter. setGeoPending posts to it, so that method must not run before
     * onCreate.
     */
    public Handler handler;
    public DataCollectionController locationPresenter;
    /**
     * A raw list guarded by this object's lock. releaseResources sets it to null, after which
     * register, remove and notify do nothing.
     */
    public ArrayList geoObservers = new ArrayList<>();
    public boolean geoPending;
    /**
     * Registered for location-mode changes in initPresenter and unregistered in releaseResources.
     */
    public final AppBroadcastReceiver locationReceiver = new AppBroadcastReceiver(3, this);
    public final IntentFilter locationModeFilter = new IntentFilter("android.location.MODE_CHANGED");
    //Master edit section
    public MeetingMasterLastFragment masterFragment;
    /**
     * Set only from the extra_edit_master extra. It picks the first fragment and decides whether
     * top messages are handled.
     */
    public boolean editMode;

    /**
     * Builds an intent from the application context that opens edit mode with cold_boot set;
     * onCreate passes cold_boot on to the fragment arguments.
     */
    public static Intent createEditIntent() {
        Intent intent = new Intent(BaseApplication.instance.getApplicationContext(), MeetingActivity.class);
        intent.putExtra("extra_edit_master", true);
        intent.putExtra("extra_cold_boot", true);
        return intent;
    }

    @Override
    public final void onError3(Exception exc) {
        Objects.toString(exc);
    }

    @Override
    public final Integer getContainerId() {
        // Reports no container until the layout binding exists.
        if (binding == null) return null;

        return R.id.fl_container;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_meeting;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        ObservableViewModel delegate = new ViewModelProvider(this).get(MeetingPresenter.class);
        delegate.context = this;
        delegate.presenter = this;

        return delegate;
    }

    /**
     * On success it refreshes updates, marks location fully enabled and posts the current location
     * mode. A SecurityException clears the pending flag, which through setGeoPending also cancels
     * the search.
     */
    @Override
    public final void onResult(Object result) {
        try {
            locationPresenter.refreshLocationUpdates();
            AppCache.instance.enableLocationFull();
            EventBus.getDefault().post(new LocationModeEvent(LocationUtils.getLocationMode(this)));
        } catch (SecurityException exc1) {
            exc1.toString();
            setGeoPending(false);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is hidden only while masterFragment is set, on ACTION_UP, when the focused
        // EditText is touched outside its bounds. The event still goes to super in every case.
        if (masterFragment != null) {
            View currentFocus = getCurrentFocus();
            if (ev != null && ev.getAction() == MotionEvent.ACTION_UP && currentFocus != null && (currentFocus instanceof EditText) && isTouchOutside(currentFocus, ev)) {
                KeyboardHelper.hideKeyboard(this.masterFragment.getActivity());
                currentFocus.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Maps the raw screen point into the EditText's parent coordinates as left + rawX - screenX.
     * For example, with left 20, top 100, screen position (20, 180) and a tap at (50, 200), the
     * point is (50, 120). That point is inside if 20 <= 50 < right and 100 <= 120 <= bottom; the
     * right edge is excluded and the bottom edge included.
     */
    private boolean isTouchOutside(View edittext, MotionEvent ev) {
        int[] edLoc = {0, 0};
        edittext.getLocationOnScreen(edLoc);
        float x = edittext.getLeft() + ev.getRawX() - edLoc[0];
        float y = edittext.getTop() + ev.getRawY() - edLoc[1];
        if (x >= edittext.getLeft() && x < edittext.getRight() && y >= edittext.getTop() && y <= edittext.getBottom()) {
            return false;
        }
        return true;
    }

    public final void initPresenter(Bundle savedInstanceState) {
        // super.onCreate runs here, which is why onCreate calls this method before anything else.
        super.onCreate(savedInstanceState);

        locationPresenter = new DataCollectionController(this, this, this);
        handler = new Handler();
        locationPresenter.isLocationProviderEnabled();
        registerReceiver(this.locationReceiver, this.locationModeFilter);
    }

    public final void releaseResources() {
        // The list is cleared and nulled under the same lock that registerObserver and
        // notifyObservers use, so a notify in progress never iterates a list being cleared.
        synchronized (this) {
            if (this.geoObservers != null) {
                this.geoObservers.clear();
                this.geoObservers = null;
            }
        }

        super.onDestroy();
        unregisterReceiver(this.locationReceiver);
    }

    public final void requestLocation() {
        // Without permission, the host activity is asked with request code 4, the code that
        // onRequestPermissionsResult handles.
        if (locationPresenter.hasLocationPermission()) {
            locationPresenter.requestLocationUpdates(this);
        } else {
            ClockBase.k((Activity) locationPresenter.host, DataCollectionController.LOCATION_PERMISSIONS, 4);
        }
    }

    public final void setGeoPending(boolean isPending) {
        this.geoPending = isPending;

        // дожимем получить геоданные
        if (isPending) {
            // A pending state queues a retry 1500 ms later; false instead calls onSearchCancelled
            // at once.
            handler.postDelayed(new TaskRunnable3(28, this), 1500);
        } else
            onSearchCancelled();
    }

    @Override
    public final synchronized void notifyObservers(boolean isGranted) {

        if (this.geoObservers == null) return;

        geoObservers.size();
        if (!geoObservers.isEmpty()) {
            // Because this method is synchronized with register and remove, the list cannot change
            // while observers are being called.
            for (int i = 0; i < geoObservers.size(); i++) {
                ((IGeoObserver) geoObservers.get(i)).onGeoPermissionsGranted(isGranted);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 3, RESULT_OK restarts location. Any other result clears pending, tells
        // observers permission was refused and posts the current location mode.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                requestLocation();
            } else {
                // determined by user negative answer to location request
                setGeoPending(false);
                notifyObservers(false);

                EventBus.getDefault().post(new LocationModeEvent(LocationUtils.getLocationMode(this)));
            }
        }

        // Request 6 retries location whatever the result code.
        if (requestCode == 6) {
            requestLocation();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initPresenter(savedInstanceState);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setTranslucentStatus(true);

        // Without a binding the activity finishes before it shows a fragment or subscribes to
        // EventBus.
        if (binding == null) {
            finish();
            return;
        }

        applySilkBackground();

        if (getIntent().hasExtra("extra_edit_master"))
            editMode = getIntent().getBooleanExtra("extra_edit_master", false);

        if (editMode) {
            // cold_boot goes into the fragment arguments only when the extra is present and true.
            boolean coldBoot = getIntent().hasExtra("extra_cold_boot") && getIntent().getBooleanExtra("extra_cold_boot", false);

            MeetingMasterLastFragment fragment = new MeetingMasterLastFragment();
            Bundle args = new Bundle();
            args.putBoolean("edit_mode", true);
            if(coldBoot) args.putBoolean("cold_boot", true);
            fragment.setArguments(args);

            showFragment(fragment, false);
        } else {
            showFragment(new MeetingWelcomeFragment(), false);
        }

        EventBus.getDefault().register(this);
        AppCache.instance.setMeetingAlreadyShown(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent event) {
        // Top messages are shown only in edit mode.
        if (editMode) handleEvent(event);
    }

    @Override
    public final void onDestroy() {
        // releaseResources already calls super.onDestroy, so there is no separate super call here.
        releaseResources();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 4) {

            // && binds tighter than ||, so access counts as granted when the first result is 0, or
            // when there are exactly two results and the second is 0. For example, {-1, 0} counts
            // as granted, while {} and {-1} do not.
            boolean isGranted = grantResults.length > 0 && grantResults[0] == 0 || (grantResults.length == 2 && grantResults[1] == 0);

            if (!isGranted) {
                // A refusal is saved as location_disable while holding the AppCache lock.
                synchronized (AppCache.instance) {
                    Prefs.putBoolean("location_disable", true);
                }
            }

            // Full location is enabled when a rationale should be shown or the location mode is 2
            // or 4, whatever the grant result, and disabled otherwise.
            if (locationPresenter.shouldShowLocationRationale() || LocationUtils.getLocationMode(this) == 2 || LocationUtils.getLocationMode(this) == 4) {
                AppCache.instance.enableLocationFull();
            } else {
                AppCache.instance.disableLocationFull();
            }

            // A grant arms the delayed retry before requesting updates; a refusal only notifies
            // observers.
            if (isGranted) {
                setGeoPending(true);
                locationPresenter.requestLocationUpdates(this);
            } else {
                notifyObservers(false);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Updates stop each time the activity stops; requestLocation and onResult start them
        // again.
        if (locationPresenter != null)
            locationPresenter.removeLocationListener();
    }

    @Override
    public final synchronized void registerObserver(IGeoObserver observer) {
        if (geoObservers != null) {
            // Duplicate observers are ignored, and so is any registration after releaseResources.
            if (!this.geoObservers.contains(observer)) {
                this.geoObservers.add(observer);
            }
        }
    }

    @Override
    public final synchronized void removeObserver(IGeoObserver observer) {
        if (geoObservers == null) return;

        geoObservers.remove(observer);
    }


}
