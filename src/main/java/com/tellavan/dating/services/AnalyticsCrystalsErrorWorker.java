/*
 * Sends crystals purchase cancel and failure reports to the server through WorkManager.
 * reportCancel and reportFailure call enqueueEventReport, which stores the SKU, comment and
 * ReportType ordinal in the work's input Data and enqueues a one-time request that waits for a
 * connected network. doWork reads them back, turns them into a map with the report type's
 * converter, posts it synchronously with sendClientEvent, and on success passes the same event to
 * every AnalyticsDataCollector except BASESERVER_ANALYTICS. Failed attempts share one static
 * counter across all queued reports.
 */
package com.tellavan.dating.services;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.data.BaseApplication;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import unnamed.ApiClient;
import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.ListenableWorker;
import retrofit2.Response;
import unnamed.ReportType;
import androidx.work.Data;
import retrofit2.Call;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.WorkManager;

public class AnalyticsCrystalsErrorWorker
        extends Worker {

    /**
     * Shared by every instance of this worker and changed under the class lock; reset only on a
     * final failure or in onStopped.
     */
    public static int failureCount = 0;

    private static final String KEY_SKU = "crystalsSku";
    private static final String KEY_COMMENT = "errorComment";
    private static final String KEY_SENDING_EVENT = "sendingEvent";

    public AnalyticsCrystalsErrorWorker(
            Context appContext,
            WorkerParameters workerParams
    ) {
        super(appContext, workerParams);
    }

    /**
     * Counts one failure: the first and second return Retry, the third returns Failure and resets
     * the count to 0.
     */
    public static synchronized ListenableWorker.Result retryOrFail(String error) {
        failureCount++;

        if (failureCount < 3) {

            return new ListenableWorker.Result.Retry();
        } else {
            failureCount = 0;

            return new ListenableWorker.Result.Failure();
        }
    }

    /**
     * Sends a fixed comment string with ReportType.CANCEL.
     */
    public static void reportCancel(String crystalsSku) {
        enqueueEventReport(
                crystalsSku,
                "Google BillingClient.BillingResponseCode.USER_CANCELED: 1",
                ReportType.CANCEL
        );
    }

    public static void reportFailure(String crystalsSku,  String errorComment) {
        enqueueEventReport(
                crystalsSku,
                errorComment,
                ReportType.FAIL
        );
    }

    @Override
    public final void onStopped() {
        // Takes the class lock so the reset cannot interleave with the increment in the
        // synchronized retryOrFail.
        synchronized (AnalyticsCrystalsErrorWorker.class) {
            failureCount = 0;
        }
    }

    @Override
    public final ListenableWorker.Result doWork() {
        String crystalsSku = getInputData().getString(KEY_SKU);
        String errorComment = getInputData().getString(KEY_COMMENT);
        int analyticsTag = getInputData().getInt(KEY_SENDING_EVENT, 0);

        // The ordinal stored by enqueueEventReport is mapped back here, so ReportType constants
        // must keep their order while work is queued; a missing key reads as 0, the first
        // constant.
        ReportType reportType = ReportType.values()[analyticsTag];

        var requestBody = new Bundle();
        requestBody.putString("sku", crystalsSku);
        requestBody.putString("comment", errorComment);

        var reportMap = reportType.converter.toMap(requestBody);

        Call<Void> rxObservable = ApiClient.apiClientInstance.api.sendClientEvent(
                ApiClient.getCookie(),
                "android_taboo2",
                reportMap
        );

        Response<Void> response;
        try {
            // Blocking call, run on the worker's background thread.
            response = rxObservable.execute();

            // Only a successful response is logged to analytics, to its targets but the server,
            // which this report already reached. A non-success code or a thrown exception counts
            // toward the retry limit.
            if (response.isSuccessful()) {
                for (AnalyticsDataCollector target : AnalyticsDataCollector.values()) {
                    if (target != AnalyticsDataCollector.BASESERVER_ANALYTICS) {
                        target.sendEvent(getApplicationContext(), reportType.converter.eventName, reportMap, requestBody);
                    }
                }

                return new ListenableWorker.Result.Success(Data.EMPTY);
            } else {
                return retryOrFail("Response is not successful, code: " + response.code());
            }
        } catch (Exception e) {
            return retryOrFail("Exception on executing: " + e);
        }
    }

    public static void enqueueEventReport(
            String crystalsSku,
            String errorComment,
            ReportType reportType
    ) {
        Map<String, Object> updateMap = new LinkedHashMap<>();

        updateMap.put(KEY_SKU, crystalsSku);
        updateMap.put(KEY_COMMENT, errorComment);
        updateMap.put(KEY_SENDING_EVENT, reportType.ordinal());

        var data = new Data(updateMap);
        Data.toByteArrayInternalV1(data);

        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkRequestCompat payload = new NetworkRequestCompat(null);
        Set triggerSet = CollectionsKt.toSet(triggers);
        // Only a connected network is required; the false flags, -1 delays and empty trigger set
        // add no other condition before the work runs.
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

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AnalyticsCrystalsErrorWorker.class);
        builder.setInputData(data);
        builder.setConstraints(constraints);
        OneTimeWorkRequest request = builder.build();

        // BaseApplication.instance must already be set when a report is enqueued.
        Context applicationContext = BaseApplication.instance.getApplicationContext();
        WorkManager.getInstance(applicationContext).enqueue(request);
    }
}
