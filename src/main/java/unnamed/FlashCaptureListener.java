/*
 * Completes the owner of an ImageLoadListener with null once a capture request's torch state
 * equals its cancelled flag.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashCaptureListener implements CaptureResultListener {
    public final ImageLoadListener camera;

    public FlashCaptureListener(ImageLoadListener imageLoadListener) {
        this.camera = imageLoadListener;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        ImageLoadListener imageLoadListener = this.camera;
        if (imageLoadListener.owner != null) {
            Integer num = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            // FLASH_MODE 2 is the torch value; clearing owner afterwards makes completion happen
            // once, and false is returned in every case.
            if ((num != null && num.intValue() == 2) == imageLoadListener.cancelled) {
                ((ResultCompleter) imageLoadListener.owner).complete(null);
                imageLoadListener.owner = null;
            }
        }
        return false;
    }
}
