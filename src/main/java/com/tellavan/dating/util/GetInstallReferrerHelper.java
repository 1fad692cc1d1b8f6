/*
 * Reads the Play install referrer string and hands it to a callback. Each call disposes any
 * earlier Rx subscription, then opens an InstallReferrerClient connection on an IO thread. The
 * setup callback resolves the referrer or keeps a failure text, passes it to the callback and
 * closes the connection. The Single only reports that the connection was started, not that a
 * referrer arrived.
 */
package com.tellavan.dating.util;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetInstallReferrerHelper {

    public static final String REFERRER_TAG = "referrerTag";

    public static final int REFERRER_RECEIVE_TIMEOUT_MS = 3000;

    /**
     * Holds the single live subscription so a new call can dispose the previous one before
     * starting.
     */
    private static Disposable referrerDisposable;

    public static void startInstallReferrerClient(IGetReferrerCallback callback) {
        Context context = BaseApplication.getAppContext();
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();

        if (referrerDisposable != null) {
            referrerDisposable.dispose();
            referrerDisposable = null;
        }

        // Emits true as soon as startConnection returns; the referrer comes later through the
        // listener, independent of this Single.
        referrerDisposable = Single.fromCallable(() -> {
            LogUtil.d(REFERRER_TAG, "startInstallReferrerClient -> startConnection");

            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Starts as the failure text from resources, so every non-OK response code,
                    // and an exception while reading on OK, reach the callback with that text.
                    String result = context.getString(R.string.failed_to_get_referrer);

                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                result = referrerClient.getInstallReferrer().getInstallReferrer();
                                LogUtil.d(REFERRER_TAG, "got referrer -> " + result);
                            } catch (Exception e) {
                                LogUtil.e(REFERRER_TAG, "error getting referrer -> " + e.getMessage());
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            LogUtil.e(REFERRER_TAG, "fail getting referrer -> FEATURE_NOT_SUPPORTED");
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            LogUtil.e(REFERRER_TAG, "fail getting referrer -> SERVICE_UNAVAILABLE");
                            break;
                        case 3:
                            LogUtil.e(REFERRER_TAG, "fail getting referrer -> DEVELOPER_ERROR");
                            break;
                        case 4:
                            LogUtil.e(REFERRER_TAG, "fail getting referrer -> PERMISSION_ERROR");
                            break;
                    }

                    // With a null callback the result is dropped, but the connection is still
                    // ended below.
                    if (callback != null) {
                        LogUtil.d(REFERRER_TAG, "onInstallReferrerSetupFinished -> referrer = " + result + ", thread = " + Thread.currentThread());
                        callback.onReferrerReceived(result);
                    }

                    // endConnection runs after the callback, releasing the service binding once
                    // the result has been delivered.
                    referrerClient.endConnection();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    // A dropped service connection reopens with this same listener, so setup
                    // handling runs again on reconnect.
                    referrerClient.startConnection(this);
                }
            });

            return true;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
                (processed) -> {
                    LogUtil.e(REFERRER_TAG, "startInstallReferrerClient started ");
                },
                (error) -> {
                    LogUtil.e(REFERRER_TAG, "RtcEngine.destroy error: " + error);
                }
        );
    }

    public interface IGetReferrerCallback {
        void onReferrerReceived(String receivedReferrer);
    }
}
