/*
 * Wraps a stream observer and uses the dispatching flag to stop events that arrive after an error
 * has been delivered. onNext unwraps each notification and passes on its value, or turns an
 * invalid one into an error for the delegate. Once that has happened, onComplete is dropped and
 * onError is reported as an internal bug. The no-argument form instead holds a main-looper Handler
 * and uses the same flag in dispatchOrPost to release resources inline or post them to the
 * handler.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.exceptions.Exceptions;

public final class SafeObserver implements StreamObserver {
  public final Object delegate;
  public boolean dispatching;

  /**
   * In this form the delegate is a main-looper Handler, which dispatchOrPost needs. The StreamObserver
   * methods need the form that wraps an observer.
   */
  public SafeObserver() {
    super();
    delegate = new Handler(Looper.getMainLooper(), new MessageCallback(1));
  }

  /**
   * Releases inline only when no release is already running and bypassQueue is false; a nested or
   * bypassed call is posted as message 1 to the handler. The flag is set around release so a
   * reentrant call takes the posting path.
   */
  public final synchronized void dispatchOrPost(ResourceWrapper wrapper, boolean bypassQueue) {
    if (!dispatching && !bypassQueue) {
      this.dispatching = true;
      wrapper.release();
      this.dispatching = false;
    } else ((Handler) delegate).obtainMessage(1, wrapper).sendToTarget();
  }

  @Override
  public final void onSubscribe(SubscriptionHandle d) {
    ((StreamObserver) delegate).onSubscribe(d);
  }

  @Override
  public final void onComplete() {
    if (!this.dispatching) {
      ((StreamObserver) delegate).onComplete();
    }
  }

  @Override
  public final void onNext(Object value) {
    f04 notification = (f04) value;
    StreamObserver obs = (StreamObserver) this.delegate;
    // After the error branch the flag stays set, so later onComplete and onError calls are handled
    // as arriving after an error.
    if (notification.header.isValid) {
      obs.onNext(notification.value);
    } else {
      dispatching = true;
      ErrorNotification error = new ErrorNotification(notification);
      try {
        obs.onError((Throwable) error);
      } catch (Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
        CheckAndJsonUtils.report((Throwable) new UndeliverableError(error, throwable));
      }
    }
  }

  @Override
  public final void onError(Throwable error) {
    if (!this.dispatching) {
      ((StreamObserver) delegate).onError(error);
      return;
    }
    AssertionError err =
      new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
    err.initCause(error);
    CheckAndJsonUtils.report((Throwable) err);
  }

  public SafeObserver(StreamObserver delegate) {
    super();
    this.delegate = delegate;
  }
}
