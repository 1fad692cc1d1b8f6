/*
 * Receives each result of a stream through onNext and a failure through onError.
 */
package unnamed;

public interface ResultStreamObserver {
    void onNext(Object result);
    void onError(Throwable throwable);
}
