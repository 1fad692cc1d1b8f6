/*
 * Runs one of four measurement-service calls as a guarded task, choosing the call by an int mode
 * and casting the payload to suit it. The error constructor fixes mode 2 and passes false to
 * GuardedTask, while the other constructor passes true. Each branch checks that the owner's
 * service is not null before using it.
 */
package unnamed;

public final class MeasurementTask extends GuardedTask {
   public final int mode;
   public final Object payload;
   public final MeasurementSdk owner6;

   public MeasurementTask(MeasurementSdk sdk, Exception error) {
      super(sdk, false);
      this.mode = 2;
      this.payload = error;
      this.owner6 = sdk;
   }

   public MeasurementTask(MeasurementSdk sdk, Object payload, int mode) {
      super(sdk, true);
      this.mode = mode;
      this.payload = payload;
      this.owner6 = sdk;
   }

   @Override
   public final void execute() throws android.os.RemoteException {
      switch (this.mode) {
         case 0:
            MeasurementService beginService = this.owner6.service;
            NullChecks.checkNotNull(beginService);
            // Mode 0 begins exposure of the ad unit named by the payload, stamped with
            // startRealtime.
            beginService.beginAdUnitExposure((String)this.payload, this.startRealtime);
            break;
         case 1:
            MeasurementService uploadService = this.owner6.service;
            NullChecks.checkNotNull(uploadService);
            UploadRunnable upload = (UploadRunnable)this.payload;
            // Mode 1 passes a callback stub that holds both this task and the UploadRunnable
            // payload.
            uploadService.retrieveAndUploadBatches(new UploadBatchesCallbackStub(this, upload));
            break;
         case 2:
            MeasurementService healthService = this.owner6.service;
            NullChecks.checkNotNull(healthService);
            Exception error = (Exception)this.payload;
            // Mode 2 logs the error at level 5 with the fixed message; the other two wrapped
            // arguments are null.
            healthService.logHealthData(5, "Error with data collection. Data lost.", new ValueWrapper(error), new ValueWrapper(null), new ValueWrapper(null));
            break;
         default:
            MeasurementService listenerService = this.owner6.service;
            NullChecks.checkNotNull(listenerService);
            ListenerWrapper eventListener = (ListenerWrapper)this.payload;
            // Any other mode registers the payload as an event listener.
            listenerService.registerOnMeasurementEventListener(eventListener);
            break;
      }

   }
}
