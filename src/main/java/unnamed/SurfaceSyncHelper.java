/*
 * Runs one task inside a surface sync group tied to a SurfaceView's root surface control, then
 * schedules an empty transaction to apply on the next draw. If the view has no root surface
 * control, nothing runs, including the task.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;

    public final void attachSurfaceSync(SurfaceView surfaceView, DelayedTask delayedTask) {
        AttachedSurfaceControl surfaceControl = surfaceView.getRootSurfaceControl();
        if (surfaceControl == null) {
            return;
        }
        this.syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
        // The boolean that add returns is passed to checkState, so a failed add is not silently
        // ignored.
        CheckAndJsonUtils.checkState(this.syncGroup.add(surfaceControl, new SyncCallback(2)));
        delayedTask.run();
        SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
        surfaceControl.applyTransactionOnDraw(transaction);
    }
}
