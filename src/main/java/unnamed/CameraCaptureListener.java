/*
 * Contract for an object that applies capture options, reports exposure and zoom, handles
 * completed camera2 captures and resets.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CameraCaptureListener {
   void applyConfig(CaptureOptions options);

   float getExposure();

   float getZoom();

   void onCaptureCompleted(TotalCaptureResult result);

   void reset();
}
