package unnamed;

/**
 * Reports the end of the camera provider's initialization to the completer of its future: done
 * with no value on success, failed with the cause otherwise.
 */
public final class CameraInitCallback implements TaskListener {
    public final ResultConsumer completer;

    public CameraInitCallback(ResultConsumer completer) {
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object obj) {
        completer.set(null);
    }

    @Override
    public void onFailure2(Exception e) {
        completer.setException(e);
    }
}
