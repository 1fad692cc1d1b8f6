/*
 * Lifecycle observer for a VideoCallActivity: it registers itself on construction, posts
 * stateCheckTask to the main thread on each start, and on destroy sets isDestroyed, disposes the
 * collected subscriptions and removes any pending post of the task.
 */
package com.tellavan.dating.services;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.tellavan.dating.ui.activity.VideoCallActivity;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.RunnableTask;

public class RTCEngineCheckStateHandler
        implements DefaultLifecycleObserver {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RTCEngineCheckStateHandler(
            Lifecycle lifecycle,
            VideoCallActivity activity
    ) {
        this.activity = activity;
        // addObserver can dispatch onStart at once if the lifecycle is already started; the field
        // initializers have run by then, so the handler and task already exist.
        lifecycle.addObserver(this);
    }

    public CompositeDisposable disposables = new CompositeDisposable();

    public final RunnableTask stateCheckTask = new RunnableTask(20, this);

    public final VideoCallActivity activity;

    public boolean isDestroyed;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        isDestroyed = true;

        disposables.dispose();
        disposables = new CompositeDisposable();

        if (mainHandler != null) {
            mainHandler.removeCallbacks(stateCheckTask);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        disposables = new CompositeDisposable();
        isDestroyed = false;

        if (mainHandler != null) {
            mainHandler.post(stateCheckTask);
        }
    }
}
