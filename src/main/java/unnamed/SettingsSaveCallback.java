/*
 * Callback with three untyped slots and a flag, where each method casts the slots to its own
 * types: onResult treats them as a SettingsHost, a RouteEntry to complete and the value to
 * deliver; accept as a SettingsFragment, SettingsData and CompoundButton; buildLayout as a
 * SupportUtil, TrackSelectionParams and an int array. The constructor used must supply objects
 * matching the method that will run, or the casts throw ClassCastException.
 */
package unnamed;

import com.tellavan.dating.config.Constants;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import com.tellavan.dating.manager.spotlight.AddSpotLightManager;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.settings.SettingsActivity;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class SettingsSaveCallback extends ResultConsumer implements SaveResultCallback {
    public final Object checkBox;
    public final Object first;
    public final boolean flag;
    public final Object settings;

    public SettingsSaveCallback(SettingsFragment fragment, boolean check, SettingsData settingsData, CompoundButton button) {
        this.first = fragment;
        this.flag = check;
        this.settings = settingsData;
        this.checkBox = button;
    }

    /**
     * Fills the same slots as the typed constructor, but takes the flag first and accepts any
     * objects.
     */
    public SettingsSaveCallback(boolean check, Object view1, Object settingsData, Object view2) {
        this.flag = check;
        this.first = view1;
        this.settings = settingsData;
        this.checkBox = view2;
    }

    @Override
    public void onResult(Exception error) {
        SettingsHost settingsFragment = (SettingsHost) this.first;
        RouteEntry result = (RouteEntry) this.settings;
        Object checkBox2 = this.checkBox;
        if (error != null) {
            result.setException(error);
        } else if (this.flag) {
            // Wait up to two seconds for the background task before proceeding
            boolean interrupted = false;
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new TaskRunner(settingsFragment, 8, latch)).start();
            ExecutorService executorService = ThreadPools.background();
            long remainingNanos = TimeUnit.MILLISECONDS.toNanos(2000);
            long end = System.nanoTime() + remainingNanos;
            // Loops so an interrupt does not cut the two-second budget short: the remaining time
            // is recomputed from the fixed deadline and waiting resumes, e.g. an interrupt after
            // 500 ms leaves about 1500 ms. A timeout returns from await normally and also ends the
            // loop, so the result is set whether or not the task finished.
            while (true) {
                try {
                    latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                    remainingNanos = end - System.nanoTime();
                }
            }
            // Restores the interrupt status swallowed while waiting, so code further up can still
            // see it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            result.setResult(checkBox2);
        } else {
            result.setResult(checkBox2);
        }
    }


    @Override
    public void accept(Object obj) {
        SettingsFragment fragment = (SettingsFragment) first;
        SettingsData data = (SettingsData) settings;
        CompoundButton btn = (CompoundButton) checkBox;
        Boolean result = (Boolean) obj;
        boolean on = flag;
        if (result) {
            AppCache appCache = AppCache.instance;
            appCache.getClass();
            AppCache.saveSettingsData(data);
            if (on) {
                User user = appCache.getCurrentUser();
                FaceToFaceSearchCallback context = fragment.presenter;
                if (context != null) {
                    // The presenter must be a SettingsActivity for this cast to succeed.
                    SettingsActivity activity = (SettingsActivity) context;
                    new Handler(Looper.getMainLooper()).post(new ActivityTask(activity, 1));
                }
                if (user != null && user.isMan()) {
                    String partyAbout = appCache.getPartyAboutCreateMeeting();
                    AddSpotLightManager cameraDeviceWrapper = fragment.viewModel;
                    // The request map carries the user's coordinates, a looked-for value derived
                    // from their gender and the cached party-about text.
                    HashMap hashMap = new HashMap(4);
                    Coordinates coordinates = user.getCoordinates();
                    hashMap.put("lat", coordinates.getLat());
                    hashMap.put("lng", coordinates.getLon());
                    hashMap.put("look_for", com.tellavan.dating.config.Constants.Model.getTraditionLookFor(user.getGender()));
                    hashMap.put("party_about", partyAbout);
                    cameraDeviceWrapper.addSpotLight(hashMap);
                }
            } else {
                appCache.setMeetExists(false);
                FaceToFaceSearchCallback context = fragment.presenter;
                if (context != null) {
                    SettingsActivity activity = (SettingsActivity) context;
                    new Handler(Looper.getMainLooper()).post(new ActivityTask(activity, 0));
                }
            }
        } else {
            btn.setChecked(!on);
        }
        fragment.setHidden(false);
    }


    /**
     * Builds one SpanItem per index below accountInfo.count, all sharing one SpanTracker and the
     * limit read from spaceNeeded at accountIndex. spaceArray needs at least count entries; e.g. a
     * count of 3 reads spaceArray[0] to [2], and a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public ArrayBackedImmutableList buildLayout(int accountIndex, SpanInfo accountInfo, int[] spaceArray) {
        SupportUtil supportUtil = (SupportUtil) first;
        TrackSelectionParams parameters = (TrackSelectionParams) settings;
        int[] spaceNeeded = (int[]) checkBox;
        SpanTracker spanTracker = new SpanTracker(supportUtil, parameters);
        int limit = spaceNeeded[accountIndex];
        ImmutableListBuilder arrayBuilder = new ImmutableListBuilder(4);
        for (int trackGroupIndex = 0; trackGroupIndex < accountInfo.count; trackGroupIndex++) {
            arrayBuilder.add(new SpanItem(accountIndex, accountInfo, trackGroupIndex, parameters, spaceArray[trackGroupIndex], flag, spanTracker, limit));
        }
        return arrayBuilder.build();
    }
}
