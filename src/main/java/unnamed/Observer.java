package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Receives one source's subscription, then its values or its error (the form the Rx worker's
 * future adapter takes: cancelling the future disposes the subscription).
 */
public interface Observer {
    void subscribe(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);
}
