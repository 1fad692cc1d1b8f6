/*
 * Base activity that obtains the device location and tells registered IGeoObserver objects whether
 * location access succeeded. locationHelper, created in onCreate with this activity as host and as
 * both callbacks, checks permission and starts updates. It reports back through onResult for a
 * settings response and onError3 for failures. Missing permission is requested with code 4 and
 * answered in onRequestPermissionsResult; a settings resolution uses code 3 and returns through
 * onActivityResult. The observer list is guarded by the activity's monitor and set to null in
 * onDestroy, after which register and notify calls do nothing.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import androidx.fragment.app.FragmentActivity;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.model.IGeoObserver;
import com.tellavan.dating.model.IGeoSubject;
import com.tellavan.dating.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Objects;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.tellavan.dating.event.SettingsLocationCorrect;
import com.tellavan.dating.manager.geolocation.GeoState;

public abstract class BaseGeoActivity extends BaseActivity implements ResultCallback, ErrorCallback, IGeoSubject {

  /**
   * Set to null in onDestroy; every observer method checks for null first, so calls after
   * destruction are ignored.
   */
  public ArrayList<IGeoObserver> observers = new ArrayList<>();
  public DataCollectionController locationHelper;

  /**
   * Mirrors the last value passed to setProgressVisible; restoreRefreshing reads it to show
   * progress again.
   */
  public boolean retryPending;
  public Handler handler;

  /**
   * onError3 starts a settings resolution only while this is true; it is cleared when the code 3
   * settings request comes back without RESULT_OK.
   */
  public boolean awaitingSettings;

  // Location state change broadcast receiver.
  public final LocationReceiver locationReceiver = new LocationReceiver(2, this);
  public final IntentFilter locationFilter = new IntentFilter(LocationManager.MODE_CHANGED_ACTION);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Passing this activity as both ResultCallback and ErrorCallback routes the helper's outcomes
    // to onResult and onError3.
    locationHelper = new DataCollectionController((AppCompatActivity) this, (ResultCallback) this, (ErrorCallback) this);
    handler = new Handler();

    DataCollectionController.isLocationProviderEnabled();

    // Paired with unregisterReceiver in onDestroy; unregistering a receiver that is not registered
    // throws IllegalArgumentException.
    registerReceiver(locationReceiver, locationFilter);
  }

  @Override
  public void onDestroy() {
    // Locks the same monitor as the synchronized observer methods, so clearing the list cannot
    // interleave with a notify loop.
    synchronized (this) {
      if (observers != null) {
        observers.clear();
        observers = null;
      }
    }
    super.onDestroy();
    unregisterReceiver(locationReceiver);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Code 3 is the settings resolution started in onError3. RESULT_OK retries the request; any
    // other result hides progress, clears awaitingSettings, reports false to observers and posts
    // the current geo state.
    if (requestCode == 3) {
      if (resultCode == Activity.RESULT_OK) {
        requestLocation();
      } else {
        setProgressVisible(false);
        this.awaitingSettings = false;
        notifyObservers(false);
        EventBus.getDefault().post(new SettingsLocationCorrect(GeoState.getGeoState(this)));
      }
    }

    // Code 6 retries the location request whatever the result code.
    if (requestCode == 6) {
      requestLocation();
    }
  }

  @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 4) {

      // Counts as granted if the first entry is granted, or if exactly two entries came back and
      // the second is; e.g. [DENIED, GRANTED] passes, while an empty array counts as denied.
      boolean permissionGranted = grantResults.length > 0
        && (grantResults[0] == PackageManager.PERMISSION_GRANTED
        || (grantResults.length == 2 && grantResults[1] == PackageManager.PERMISSION_GRANTED));

      if (!permissionGranted) {
        synchronized (AppCache.instance) {
          Prefs.putBoolean("location_disable", true);
        }
      }

      // Full location is disabled only when no rationale would be shown and the location mode is
      // neither 2 nor 4; in every other case it is enabled.
      if (!locationHelper.shouldShowLocationRationale()
        && (LocationUtils.getLocationMode(this) != 2)
        && (LocationUtils.getLocationMode(this) != 4)) {
        AppCache.instance.disableLocationFull();
      } else {
        AppCache.instance.enableLocationFull();
      }

      if (permissionGranted) {
        // Permission granted.
        setProgressVisible(true);
        locationHelper.requestLocationUpdates(this);
      } else {
        notifyObservers(false);
      }
    }
  }

  @Override public final void onStop() {
    super.onStop();
    if (locationHelper != null) {
      locationHelper.removeLocationListener();
    }
  }

  public final boolean isLocationEnabled() {
    // The raw mode is mapped through Analytics.isModeEnabled, and only mapped values 1, 2, 3, 6, 7
    // and 8 count as enabled; e.g. 0, 4 or 5 return false.
    int locationMode = Analytics.isModeEnabled(LocationUtils.getLocationMode(this));
    return locationMode == 1
      || locationMode == 2
      || locationMode == 3
      || locationMode == 6
      || locationMode == 7
      || locationMode == 8;
  }

  public final void requestLocation() {
    // With permission, updates start at once; without it, the request uses code 4, so the answer
    // reaches onRequestPermissionsResult.
    boolean hasPermission = locationHelper.hasLocationPermission();
    DataCollectionController helper = locationHelper;
    if (hasPermission) {
      helper.requestLocationUpdates(this);
      return;
    }
    ActivityCompat.requestPermissions((FragmentActivity) helper.host, DataCollectionController.LOCATION_PERMISSIONS, 4);
  }

  @Override public final void setProgressVisible(boolean visible) {
    // Stored before acting so restoreRefreshing sees it. Showing is posted to run after 1500 ms,
    // while hiding goes straight to the superclass.
    this.retryPending = visible;
    if (visible) {
      handler.postDelayed(new TaskRunnable3(17, this), 1500L);
      return;
    }
    super.setProgressVisible(false);
  }

  public final void restoreRefreshing() {
    // Shows progress again only if the last request was to show it.
    if (retryPending) {
      super.setProgressVisible(true);
    }
  }

  public final void loadBackground(ImageView view, int resId) {
    Glide.with(getApplicationContext()).load(resId).centerCrop().into(view);
  }

  @Override public final void onError3(Exception exception) {
    Objects.toString(exception);
    boolean resolving = awaitingSettings;

    // Resolution is attempted only while awaitingSettings is set and the exception is resolvable;
    // otherwise progress is hidden.
    if (resolving && exception instanceof ResolvableApiException) {
      try {
        ResolvableApiException resolvable = (ResolvableApiException) exception;
        // The outcome arrives in onActivityResult with request code 3.
        resolvable.startResolutionForResult(this, 3);
        setProgressVisible(true);
      } catch (IntentSender.SendIntentException sendEx) {
        sendEx.toString();
        setProgressVisible(false);
      }
    } else {
      setProgressVisible(false);
    }
  }

  //////////////////////////////////
  //// Implementation of IGeoSubject
  /////////////////////////////////////
  @Override public final synchronized void registerObserver(IGeoObserver observer) {
    // An observer already in the list is not added a second time.
    if (observers != null && !observers.contains(observer)) {
      observers.add(observer);
    }
  }

  @Override public final synchronized void removeObserver(IGeoObserver observer) {
    if (observers == null) {
      return;
    }
    observers.remove(observer);
  }

  @Override public final synchronized void notifyObservers(boolean granted) {
    if (observers == null) {
      return;
    }

    observers.size();
    if (observers.isEmpty()) {
      return;
    }

    // Observers are called in registration order while the activity's monitor is held.
    for (int i = 0; i < observers.size(); ++i) {
      IGeoObserver observer = observers.get(i);
      observer.onGeoPermissionsGranted(granted);
    }
  }

  @Override public final void onResult(Object result) {
    LocationSettingsResponse settingsResult = (LocationSettingsResponse) result;
    try {
      // If this throws SecurityException, progress is hidden and neither enableLocationFull nor
      // the event post runs.
      locationHelper.refreshLocationUpdates();
      AppCache.instance.enableLocationFull();
      EventBus.getDefault().post(new SettingsLocationCorrect(GeoState.getGeoState(this)));
    } catch (SecurityException securityEx) {
      securityEx.toString();
      setProgressVisible(false);
    }
  }
}
