package unnamed;

/** Receives a stream: the subscription first, then values, then completion or an error. */
public interface StreamObserver {
    void onSubscribe(SubscriptionHandle d);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
