/*
 * Collects a camera capture setup in public mutable fields: an insertion-ordered, duplicate-free
 * set of surfaces, lists of inputs, outputs and callbacks, a listener, a reprocess handler and an
 * input configuration.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CameraCaptureSetup {
  public final LinkedHashSet surfaces = new LinkedHashSet();
  public final Task requestBuilder = new Task();
  public CaptureListener listener;
  public final ArrayList inputs = new ArrayList();
  public final ArrayList outputs = new ArrayList();
  public final ArrayList callbacks = new ArrayList();
  public ReprocessHandler reprocessor;
  public InputConfiguration inputConfiguration;
}
