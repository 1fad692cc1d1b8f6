package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/** A condition waited on until a capture result matches it. */
public interface CaptureCheck {
    boolean matches(TotalCaptureResult result);
}
