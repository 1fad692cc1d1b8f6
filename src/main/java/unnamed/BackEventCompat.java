/*
 * Snapshots a platform BackEvent's touch position, progress and swipe edge into final fields. Each
 * value is read once through BackEventAccessor at construction, so later reads need no BackEvent.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventCompat {
  public final float touchX;
  public final float touchY;
  public final float progress;
  public final int swipeEdge;

  public BackEventCompat(BackEvent backEvent) {
    BackEventAccessor accessor = BackEventAccessor.INSTANCE;
    float pX = accessor.touchX(backEvent);
    float pY = accessor.touchY(backEvent);
    float pProgress = accessor.progress(backEvent);
    int pSwipeEdge = accessor.swipeEdge(backEvent);
    this.touchX = pX;
    this.touchY = pY;
    this.progress = pProgress;
    this.swipeEdge = pSwipeEdge;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BackEventCompat{touchX=");
    sb.append(this.touchX);
    sb.append(", touchY=");
    sb.append(this.touchY);
    sb.append(", progress=");
    sb.append(this.progress);
    sb.append(", swipeEdge=");
    // Analytics.appendAndBuild receives the swipe edge and the closing brace and finishes the
    // text.
    return Analytics.appendAndBuild(sb, this.swipeEdge, '}');
  }
}
