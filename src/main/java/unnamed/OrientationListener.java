/*
 * An OrientationEventListener that keeps a rotation value fixed at construction;
 * onOrientationChanged takes no action on events.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationListener extends OrientationEventListener {

  public final int rotation;

  public OrientationListener(Context context, int rotation) {
    super(context);
    this.rotation = rotation;
  }

  private final void updateRotation(int rotation) {
  }

  private final void notifyRotation(int rotation) {
  }

  @Override
  public final void onOrientationChanged(int orientation) {
  }
}
