/*
 * Queues one of three MeasurementService calls through the GuardedTask base, choosing the call by
 * a mode fixed by whichever constructor ran. The payload field's type depends on that mode: a
 * Bundle for mode 0, a BundleReceiver for mode 1 and a ScreenActivityInfo for mode 2, and execute
 * and onFinish cast it to match.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsTask extends GuardedTask {
    public final MeasurementClient host;
    public final Object payload;
    /**
     * Set once by each constructor to 0, 1 or 2; execute and onFinish switch on it, so payload
     * must always match its mode.
     */
    public final int mode;
    public final String firstArg;
    public final String secondArg;

    public AnalyticsTask(MeasurementClient client, String str, String str2, Bundle bundle) {
        super(client, true);
        this.mode = 0;
        this.host = client;
        this.firstArg = str;
        this.secondArg = str2;
        this.payload = bundle;
    }

    @Override // unnamed.GuardedTask
    public final void execute() {
        // Each branch reads the service from the client when the task runs, not when it is built,
        // and passes it to vu2.o before calling it.
        switch (this.mode) {
            case 0:
                MeasurementClient client = this.host;
                MeasurementService service = client.service;
                vu2.o(service);
                service.clearConditionalUserProperty(this.firstArg, this.secondArg, (Bundle) this.payload);
                return;
            case 1:
                MeasurementClient client2 = this.host;
                MeasurementService service2 = client2.service;
                vu2.o(service2);
                service2.getConditionalUserProperties(this.firstArg, this.secondArg, (BundleReceiver) this.payload);
                return;
            default:
                MeasurementClient client3 = this.host;
                MeasurementService service3 = client3.service;
                vu2.o(service3);
                // Mode 2 also forwards startTime, a field inherited from GuardedTask.
                service3.setCurrentScreenByScionActivityInfo((ScreenActivityInfo) this.payload, this.firstArg, this.secondArg, this.startTime);
                return;
        }
    }

    @Override // unnamed.GuardedTask
    public void onFinish() {
        // Only mode 1 carries a receiver, so only it is handed a null result here; the other modes
        // do nothing.
        switch (this.mode) {
            case 1:
                ((BundleReceiver) this.payload).deliver(null);
                return;
            default:
                return;
        }
    }

    public AnalyticsTask(MeasurementClient client, String str, String str2, BundleReceiver receiver) {
        super(client, true);
        this.mode = 1;
        this.host = client;
        this.firstArg = str;
        this.secondArg = str2;
        this.payload = receiver;
    }

    public AnalyticsTask(MeasurementClient client, ScreenActivityInfo activityInfo, String str, String str2) {
        super(client, true);
        this.mode = 2;
        this.host = client;
        this.payload = activityInfo;
        this.firstArg = str;
        this.secondArg = str2;
    }
}
