/*
 * Reports the end of a video call to the server through WorkManager. enqueueCancel and
 * enqueueFinish store the partner id, channel, duration, rejected-by-timeout flag and isCanceling
 * in the work's input Data and enqueue a one-time request that waits for a connected network.
 * createWork reads these keys back, builds an UpdateVideoCallBody carrying either cancel data with
 * duration 0 or finish data with the stored duration, sends it with updateChannelParamsAsync and
 * wraps the resulting Single in BranchedObservable and ChainedObservable stages with three
 * ResultHandler instances. The static finishAttempts is shared by all instances and set to 0 when
 * work is stopped.
 */
package com.tellavan.dating.services;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.server.UpdateVideoCallBody;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import unnamed.ApiClient;
import unnamed.BranchedObservable;
import unnamed.ChainedObservable;
import kotlin.collections.CollectionsKt;
import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.ListenableWorker;
import io.reactivex.Single;
import unnamed.ResultHandler;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.WorkManager;
import androidx.work.Data;
import com.google.gson.JsonElement;

public class VideoCallFinishWorker extends RxWorker {

    public static int finishAttempts = 0;

    public VideoCallFinishWorker(
            Context appContext,
            WorkerParameters workerParams
    ) {
        super(appContext, workerParams);
    }

    /**
     * Cancel report: isCanceling is true and callDuration is fixed at 0. The keys written here
     * must match the ones createWork reads.
     */
    public static void enqueueCancel(
            String contactId,
            String channelCode,
            boolean callWasRejectedByTimeout
    ) {
        Map<String, Object> updateMap = new LinkedHashMap<>();

        updateMap.put("isCanceling", true);
        updateMap.put("partnerUserId", contactId);
        updateMap.put("channelID", channelCode);
        updateMap.put("callDuration", 0);
        updateMap.put("isRejectedByTime", callWasRejectedByTimeout);

        var data = new Data(updateMap);
        Data.toByteArrayInternalV1(data);

        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkRequestCompat payload = new NetworkRequestCompat(null);
        Set triggerSet = CollectionsKt.toSet(triggers);
        // Only a connected network is required; the false flags, -1 delays and empty trigger set
        // add no other condition before the request runs.
        var constraints = new Constraints(
                payload,
                NetworkType.CONNECTED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                triggerSet);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(VideoCallFinishWorker.class);
        builder.setInputData(data);
        builder.setConstraints(constraints);
        OneTimeWorkRequest request = builder.build();

        // BaseApplication.instance must already be set.
        Context applicationContext = BaseApplication.instance.getApplicationContext();
        WorkManager.getInstance(applicationContext).enqueue(request);
    }

    /**
     * Identical to enqueueCancel apart from isCanceling false and the caller's duration in
     * seconds.
     */
    public static void enqueueFinish(
            String contactId,
            String channelCode,
            int durationInSeconds,
            boolean callWasRejectedByTimeout
    ) {

        Map<String, Object> updateMap = new LinkedHashMap<>();

        updateMap.put("isCanceling", false);
        updateMap.put("partnerUserId", contactId);
        updateMap.put("channelID", channelCode);
        updateMap.put("callDuration", durationInSeconds);
        updateMap.put("isRejectedByTime", callWasRejectedByTimeout);

        var data = new Data(updateMap);
        Data.toByteArrayInternalV1(data);

        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkRequestCompat payload = new NetworkRequestCompat(null);
        Set triggerSet = CollectionsKt.toSet(triggers);
        var constraints = new Constraints(
                payload,
                NetworkType.CONNECTED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                triggerSet);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(VideoCallFinishWorker.class);
        builder.setInputData(data);
        builder.setConstraints(constraints);
        OneTimeWorkRequest request = builder.build();

        Context applicationContext = BaseApplication.instance.getApplicationContext();
        WorkManager.getInstance(applicationContext).enqueue(request);
    }

    @Override
    public final void onStopped() {
        finishAttempts = 0;
    }

    @Override
    public final Single<ListenableWorker.Result> createWork() {
        String partnerUserId = getInputData().getString("partnerUserId");
        String channelID = getInputData().getString("channelID");
        // Missing keys fall back to 0, null or false, so a request with no isCanceling entry is
        // sent as a finish.
        int callDuration = getInputData().getInt("callDuration", 0);
        boolean isRejectedByTimeout = getInputData().getBoolean("isRejectedByTime", false);

        boolean isCancelling = getInputData().getBoolean("isCanceling", false);

        UpdateVideoCallBody.UpdateData data;
        if (isCancelling) {
            // Cancel data always carries 0, whatever callDuration holds.
            data = new UpdateVideoCallBody.UpdateCancelData(
                    0,
                    true
            );
        } else {
            data = new UpdateVideoCallBody.UpdateFinishData(
                    callDuration,
                    true
            );
        }

        // partnerUserId and channelID go in as read, null if their keys were missing.
        UpdateVideoCallBody body = new UpdateVideoCallBody(
                partnerUserId,
                channelID,
                data);

        Single<BaseResponse<JsonElement>> observable = ApiClient.apiClientInstance.api.updateChannelParamsAsync(
                ApiClient.getCookie(),
                "android_taboo2",
                body
        );
        BranchedObservable mapped = new BranchedObservable(observable, new ResultHandler(3), 0);
        ChainedObservable handled = new ChainedObservable(mapped, new ResultHandler(4), 0);
        return new BranchedObservable(handled, new ResultHandler(5), 1);
    }

}
