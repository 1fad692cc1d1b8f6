package unnamed;

import android.media.MediaRecorder;

public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final CaptureSessionRegistry registry;

    public RecorderErrorListener(CaptureSessionRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        CaptureSessionRegistry registry = this.registry;
        // Does nothing when the registry holds no recorder.
        if ((MediaRecorder) registry.recorder != null) {
            // Drop the previous error subscription before starting a new one
            CallbackSubscriber disposable = (CallbackSubscriber) registry.errorDisposable;
            if (disposable != null) {
                DisposableUtils.dispose(disposable);
                registry.errorDisposable = null;
            }
            RecorderTask action = new RecorderTask(1, this);
            AsyncSource source = new ActionSource(1, action).runOn(ErrorPolicy.background);
            WorkScheduler scheduler = UiSchedulers.main();
            // Only the what code is passed to the callback; extra is not used.
            ErrorCallback errorCallback = new ErrorCallback(what, 0, this);
            CallbackStub stub = new CallbackStub(6);
            CallbackSubscriber subscriber = new CallbackSubscriber(errorCallback, stub);
            try {
                // NullPointerException passes through unchanged; any other throwable is wrapped
                // with the subscribeActual message.
                source.subscribe(new SchedulingObserver(subscriber, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ErrorUtils.wrap(e, "subscribeActual failed", e);
            }
            // Stored only after subscribing succeeds, so the next error can dispose this
            // subscription.
            registry.errorDisposable = subscriber;
        }
    }
}
