package com.tellavan.dating.services;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.a;

import com.tellavan.dating.ui.activity.VideoCallActivity;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.LifecycleCallbacks;
import unnamed.OwnerRef;
import unnamed.RunnableTask;

public class RTCEngineCheckStateHandler
        implements LifecycleCallbacks {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RTCEngineCheckStateHandler(
            a lifecycle,
            VideoCallActivity activity
    ) {
        this.activity = activity;
        lifecycle.a(this);
    }

    public CompositeDisposable disposables = new CompositeDisposable();

    public final RunnableTask stateCheckTask = new RunnableTask(20, this);

    public final VideoCallActivity activity;

    public boolean isDestroyed;

    @Override
    public final void onDestroy(OwnerRef owner) {
        isDestroyed = true;

        disposables.dispose();
        disposables = new CompositeDisposable();

        if (mainHandler != null) {
            mainHandler.removeCallbacks(stateCheckTask);
        }
    }

    @Override
    public final void onStart(OwnerRef owner) {
        disposables = new CompositeDisposable();
        isDestroyed = false;

        if (mainHandler != null) {
            mainHandler.post(stateCheckTask);
        }
    }
}
