/*
 * Camera device state callback that runs in one of two modes chosen by its constructor. Mode 0
 * forwards each of the four events to a copied list of callbacks, skipping any CallbackWrapper.
 * Mode 1 ignores onOpened; on close, disconnect or error it snapshots the registry's open and
 * closing sessions for an executor task, then empties the registry and releases every session it
 * held.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CaptureStateCallback extends CameraDevice.StateCallback {
    /**
     * Holds an ArrayList of callbacks in mode 0 and a CaptureSessionRegistry in mode 1; every use
     * casts it according to mode, so the two must stay in step.
     */
    public final Object callbacks;
    public final int mode;

    public CaptureStateCallback(CaptureSessionRegistry registry) {
        this.mode = 1;
        this.callbacks = registry;
    }

    /**
     * Copies the given callbacks, so later changes to the caller's list are not seen here;
     * CallbackWrapper entries are dropped.
     */
    public CaptureStateCallback(ArrayList arrayList) {
        this.mode = 0;
        ArrayList arrayList2 = new ArrayList();
        this.callbacks = arrayList2;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) it.next();
            if (!(stateCallback instanceof CallbackWrapper)) {
                arrayList2.add(stateCallback);
            }
        }
    }

    private final void dispatchDevice(CameraDevice cameraDevice) {
    }

    /**
     * Copies open then closing sessions into one insertion-ordered set under the registry lock, so
     * a session found in both sets appears once, and hands the copy to the registry executor so
     * the task runs outside the lock.
     */
    public void abortSessions() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        synchronized (((CaptureSessionRegistry) this.callbacks).lock) {
            linkedHashSet.addAll((LinkedHashSet) ((CaptureSessionRegistry) this.callbacks).openSessions);
            linkedHashSet.addAll((LinkedHashSet) ((CaptureSessionRegistry) this.callbacks).closingSessions);
        }
        ((CameraExecutor) ((CaptureSessionRegistry) this.callbacks).executor).execute(new DelayedScreenStep(18, linkedHashSet));
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onClosed(CameraDevice cameraDevice) {
        if (this.mode == 0) {
            for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.callbacks) {
                stateCallback.onClosed(cameraDevice);
            }
            return;
        }
        abortSessions();
        releaseSessions();
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
        if (this.mode == 0) {
            for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.callbacks) {
                stateCallback.onDisconnected(cameraDevice);
            }
            return;
        }
        abortSessions();
        releaseSessions();
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int i) {
        if (this.mode == 0) {
            for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.callbacks) {
                stateCallback.onError(cameraDevice, i);
            }
            return;
        }
        // Same snapshot as abortSessions, taken again so the error task, which also receives the
        // error code, is submitted after the abort task and before the registry is emptied.
        abortSessions();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        synchronized (((CaptureSessionRegistry) this.callbacks).lock) {
            linkedHashSet.addAll((LinkedHashSet) ((CaptureSessionRegistry) this.callbacks).openSessions);
            linkedHashSet.addAll((LinkedHashSet) ((CaptureSessionRegistry) this.callbacks).closingSessions);
        }
        ((CameraExecutor) ((CaptureSessionRegistry) this.callbacks).executor).execute(new DispatchTask2(i, 3, linkedHashSet));
        releaseSessions();
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice cameraDevice) {
        if (this.mode == 0) {
            for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.callbacks) {
                stateCallback.onOpened(cameraDevice);
            }
        }
    }

    /**
     * Snapshots the sessions and clears all three registry sets under one lock, then releases each
     * session outside it. Each session's releasables are released under that session's own lock
     * and then nulled, so this path releases them at most once; the processor is closed afterwards
     * without holding the session lock.
     */
    public void releaseSessions() {
        List<CaptureSession> arrayList;
        synchronized (((CaptureSessionRegistry) this.callbacks).lock) {
            arrayList = ((CaptureSessionRegistry) this.callbacks).snapshotSessions();
            ((LinkedHashSet) ((CaptureSessionRegistry) this.callbacks).openSessions).clear();
            ((LinkedHashSet) ((CaptureSessionRegistry) this.callbacks).closingSessions).clear();
            ((LinkedHashSet) ((CaptureSessionRegistry) this.callbacks).pendingSessions).clear();
        }
        for (CaptureSession captureSession : arrayList) {
            synchronized (captureSession.lock) {
                List list = captureSession.releasables;
                if (list != null) {
                    for (Releasable releasable : (List<Releasable>) list) {
                        releasable.release();
                    }
                    captureSession.releasables = null;
                }
            }
            captureSession.processor.close();
        }
    }
}
