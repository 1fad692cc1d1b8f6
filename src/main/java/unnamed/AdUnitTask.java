/*
 * Runs one of two measurement-service calls as a guarded task, chosen by an int mode fixed at
 * construction; each call reads the service from the owning MeasurementSdk and checks it for null
 * before using it.
 */
package unnamed;

import java.util.Objects;

public final class AdUnitTask extends GuardedTask {
   public final int mode;
   public final String value;
   public final MeasurementSdk owner5;

   public AdUnitTask(MeasurementSdk sdk, String value, int mode) {
      super(sdk, true);
      this.mode = mode;
      switch (mode) {
         case 1:
            this.value = value;
            this.owner5 = sdk;
            return;
         default:
            this.value = value;
            Objects.requireNonNull(sdk);
            this.owner5 = sdk;
      }
   }

   @Override
   public final void execute() {
      // Mode 0 sets the user id stamped with the task's startTime; every other mode ends exposure
      // of the ad unit using startRealtime.
      switch (this.mode) {
         case 0:
            MeasurementService service = this.owner5.service;
            NullChecks.checkNotNull(service);
            service.setUserId(this.value, this.startTime);
            break;
         default:
            service = this.owner5.service;
            NullChecks.checkNotNull(service);
            service.endAdUnitExposure(this.value, this.startRealtime);
      }

   }
}
