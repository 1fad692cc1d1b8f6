package unnamed;

import android.graphics.drawable.Drawable;

/** A callback to use to register on the wrapped Drawable to propagate events to the host. */
public final class DrawableHostCallback implements Drawable.Callback {
  public final DrawableHost drawableHost;

  public DrawableHostCallback(DrawableHost drawableHost) {
    this.drawableHost = drawableHost;
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    drawableHost.invalidateSelf();
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    drawableHost.scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    drawableHost.unscheduleSelf(what);
  }
}
