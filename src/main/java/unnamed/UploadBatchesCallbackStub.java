/*
 * A binder stub registered under the upload-batches callback descriptor. Its execute method runs
 * the stored UploadRunnable.
 */
package unnamed;

public final class UploadBatchesCallbackStub extends BinderStub {
    public final UploadRunnable callback;

    public UploadBatchesCallbackStub(MeasurementTask task, UploadRunnable callback) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.run();
    }
}
