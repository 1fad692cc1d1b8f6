/*
 * Packs one of three deferred actions into a single Runnable, picked by the constructor used and
 * recorded in kind. Kind 0 wraps this object in a new DelayedScreenStep and hands it to a
 * SerialExecutor. Kind 1 forwards a lifecycle event to a LifecycleRegistry at most once per
 * instance. Any other kind reposts itself on the view's animation frames while the swipe
 * behavior's drag helper keeps settling, then calls the dismiss listener if dismissal was allowed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;
import java.util.WeakHashMap;

public final class DeferredAction2 implements Runnable {
  public final int kind;

  public final Object target;
  public final Object extra;
  /**
   * For kind 1 this records that the event was delivered; for kind 2 it holds the dismissable flag
   * from the constructor.
   */
  public boolean done;

  public DeferredAction2(DeferredHolder holder, SerialExecutor executor) {
    kind = 0;
    this.extra = holder;
    this.done = false;
    target = executor;
  }

  public DeferredAction2(androidx.lifecycle.LifecycleRegistry owner, androidx.lifecycle.Lifecycle.Event event) {
    kind = 1;
    Objects.requireNonNull(event);
    this.target = owner;
    this.extra = event;
  }

  public DeferredAction2(SwipeDismissBehavior swipeDismissBehavior, View child, boolean dismissable) {
    kind = 2;
    target = child;
    extra = swipeDismissBehavior;
    done = dismissable;
  }

  @Override
  public void run() {
    DragHelper viewDragHelper;
    switch (kind) {
      case 0:
        ((SerialExecutor) target).execute(new DelayedScreenStep(13, this));
        break;
      case 1:
        if (!done) {
          ((androidx.lifecycle.LifecycleRegistry) target).handleLifecycleEvent((androidx.lifecycle.Lifecycle.Event) extra);
          done = true;
        }
        break;
      default:
        View child = (View) target;
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) extra;
        viewDragHelper = swipeDismissBehavior.a;
        // While the helper reports it is still settling, the same runnable is queued for the next
        // animation frame, so the listener is reached only after settling stops.
        if (viewDragHelper != null && viewDragHelper.continueSettling()) {
          WeakHashMap tags = ViewTags.TAGS;
          child.postOnAnimation(this);
        } else if (done) {
          TypedWrapper listener = swipeDismissBehavior.b;
          if (listener != null) {
            listener.onDismiss(child);
          }
        }
        break;
    }
  }
}
