/*
 * Packages one callback invocation as a Runnable so it can be posted and run later. The variant
 * fixed at construction decides how listenerObj and eventObj are cast and which method receives
 * eventId. The casts only happen inside run, so a variant paired with the wrong object types fails
 * with ClassCastException when the task executes, not when it is built.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 6 have their own branches, and any other value falls
     * to the default IdEventHandler call.
     */
    public final int variant;
    public final Object listenerObj;
    public final int eventId;
    public final Object eventObj;

    public DispatchRunnable(Object listenerObj, int eventId, Object eventObj, int variant) {
        this.variant = variant;
        this.listenerObj = listenerObj;
        this.eventId = eventId;
        this.eventObj = eventObj;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ((DispatchListener)listenerObj).onEvent(this.eventId, (AudioTrackBuilder)this.eventObj);
                return;
            case 1:
                ((DispatchListener)listenerObj).onOther(this.eventId, (EventData)this.eventObj);
                return;
            case 2:
                CameraCallbackHolder holder = (CameraCallbackHolder)listenerObj;
                CameraCaptureSession session = (CameraCaptureSession)this.eventObj;
                ((CameraCaptureSession.CaptureCallback)holder.callback).onCaptureSequenceAborted(session, this.eventId);
                return;
            case 3:
                DeviceCallbackHolder holder2 = (DeviceCallbackHolder)listenerObj;
                CameraDevice device = (CameraDevice)this.eventObj;
                ((CameraDevice.StateCallback)holder2.callback).onError(device, this.eventId);
                return;
            case 4:
                ((IdEventHandler)((DelegateHolder)listenerObj).handler).handle(this.eventId, this.eventObj);
                return;
            case 5:
                SubscriptionNotifier dispatch = (SubscriptionNotifier)listenerObj;
                Context context = (Context)this.eventObj;
                // When SubscriptionApi is listed in ExceptionGuard.disabled, the task returns
                // without dispatching anything.
                if(ExceptionGuard.disabled.contains(SubscriptionApi.class)) {
                    return;
                }
                try {
                    int notifyFlag = this.eventId;
                    // A zero flag reaches throw null, which raises a NullPointerException. The
                    // catch below hands it to ExceptionGuard.report, so it never escapes run.
                    if(notifyFlag == 0) {
                        throw null;
                    }
                    ((TaskDispatcher)dispatch.dispatcher).dispatch(SubscriptionRequirement.SUBS, new SubscriptionHandler(context, notifyFlag, 1));
                } catch(Throwable e) {
                    ExceptionGuard.report(SubscriptionApi.class, e);
                }
                return;
            case 6:
                // Iterating a CopyOnWriteArraySet walks a snapshot, so entries added or removed
                // during this loop do not change this pass.
                CopyOnWriteArraySet<ListenerSetEntry> holderObj = (CopyOnWriteArraySet<ListenerSetEntry>)this.listenerObj;
                EventSink listener = (EventSink)this.eventObj;
                for(ListenerSetEntry listenerEntry : holderObj) {
                    if(!listenerEntry.removed) {
                        int eventId = this.eventId;
                        // An eventId of -1 skips handler.onEvent, but the entry is still marked
                        // notified and its listener is still passed to the sink.
                        if(eventId != -1) {
                            listenerEntry.handler.onEvent(eventId);
                        }
                        listenerEntry.notified = true;
                        listener.accept(listenerEntry.listener);
                    }
                }
                return;
            default:
                ((IdEventHandler)listenerObj).handle(this.eventId, this.eventObj);
                return;
        }
    }

    /**
     * Sets the same fields as the first constructor, with eventId and eventObj in swapped argument
     * positions and eventObj typed as AutoCloseable.
     */
    public DispatchRunnable(Object listenerObj, AutoCloseable eventObj, int eventId, int variant) {
        this.variant = variant;
        this.listenerObj = listenerObj;
        this.eventObj = eventObj;
        this.eventId = eventId;
    }
}
