/*
 * onComplete finds the RequestInfo under key in manager.requests and reads the root telemetry
 * config. For a connected BaseServiceClient it also reads a per-method rule from findRule. It maps
 * the Task result to status and error codes, adds times and latency when timing is on, and posts a
 * TelemetryEvent as message 18.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

// Reports the outcome and timing of a finished call as telemetry through the manager's handler.
public final class ProgressCallback implements CompletionListener {
    public final ApiManager manager;

    /**
     * Method number checked against the allow and deny lists and copied into the record.
     */
    public final int index;

    public final CacheKey key;

    /**
     * Wall-clock start; 0 or less turns timing off for this call.
     */
    public final long timeMillis;

    /**
     * Elapsed-realtime start, subtracted from the current reading to give latency.
     */
    public final long elapsedRealtime;

    public ProgressCallback(final ApiManager manager, final int index, final CacheKey key, final long timeMillis, final long elapsedRealtime) {
        this.manager = manager;
        this.index = index;
        this.key = key;
        this.timeMillis = timeMillis;
        this.elapsedRealtime = elapsedRealtime;
    }

    /**
     * Returns the connection's config only when it is enabled, method n passes the lists, and
     * loggedCount is below maxLogged. An allowed list, if present, decides alone; otherwise a
     * disallowed list excludes. Example: allowed null, disallowed [3]: n 3 gives null; n 4 with
     * loggedCount 2 and maxLogged 5 returns the config.
     */
    public static MethodTelemetryConfig findRule(final RequestInfo requestInfo, final BaseServiceClient serviceClient, final int n) {
        final ConnectionDetails connectionDetails = serviceClient.connectionDetails;
        MethodTelemetryConfig config;
        if (connectionDetails == null) {
            config = null;
        } else {
            config = connectionDetails.telemetryConfig;
        }
        if (config != null && config.enabled) {
            final int[] allowedMethods = config.allowedMethods;
            if (allowedMethods == null) {
                final int[] disallowedMethods = config.disallowedMethods;
                if (disallowedMethods != null && IntArrays.contains(n, disallowedMethods)) {
                    return null;
                }
            }
            else if (!IntArrays.contains(n, allowedMethods)) {
                return null;
            }
            if (requestInfo.loggedCount < config.maxLogged) {
                return config;
            }
        }
        return null;
    }

    @Override
    public final void onComplete(final Task messageEvent2) {
        if (!this.manager.isTelemetryEnabled()) {
            return;
        }
        final RootTelemetryConfig telemetryConfiguration = (RootTelemetryConfig) ComponentHolder.getDefault().value;
        // A missing root config still reports, using the defaults below; only one that is present
        // and disabled stops the event.
        if (telemetryConfiguration != null && !telemetryConfiguration.enabled) {
            return;
        }
        final ApiManager manager = this.manager;
        final CacheKey key = this.key;
        final RequestInfo requestInfo = (RequestInfo) manager.requests.get(key);
        if (requestInfo == null) {
            return;
        }
        final ServiceClient client = requestInfo.client;
        if (!(client instanceof BaseServiceClient)) {
            return;
        }
        final BaseServiceClient serviceClient = (BaseServiceClient) client;
        boolean timingEnabled = this.timeMillis > 0L;
        final int serviceId = serviceClient.serviceId;
        int statusCode = 100;
        int version;
        int batchPeriod;
        int maxCalls;
        if (telemetryConfiguration != null) {
            timingEnabled &= telemetryConfiguration.timingEnabled;
            batchPeriod = telemetryConfiguration.batchPeriodMillis;
            maxCalls = telemetryConfiguration.maxInvocations;
            version = telemetryConfiguration.version;
            // When connection details exist and the client is not connecting, a rule is required:
            // without one the event is dropped. The rule's timing flag and limit replace the root
            // values.
            if (serviceClient.connectionDetails != null && !serviceClient.isConnecting()) {
                final MethodTelemetryConfig rule = findRule(requestInfo, serviceClient, this.index);
                if (rule == null) {
                    return;
                }
                timingEnabled = rule.timingEnabled && this.timeMillis > 0L;
                maxCalls = rule.maxLogged;
            }
        }
        else {
            // Defaults without a root config: version 0, 100 invocations and a 5000 ms batch
            // period.
            version = 0;
            maxCalls = 100;
            batchPeriod = 5000;
        }
        int errorCode = 0;
        int latency = -1;
        // Codes: success 0; canceled 100 with error -1; ApiCallException gives its status code and
        // the outcome's error code, or -1; any other exception gives 101 with -1.
        if (messageEvent2.isSuccessful()) {
            statusCode = 0;
        }
        else if (!messageEvent2.canceled) {
            final Exception exception = messageEvent2.getException();
            if (exception instanceof ApiCallException) {
                final Status status = ((ApiCallException) exception).getStatus();
                statusCode = status.X;
                final ConnectionOutcome outcome = status.b0;
                if (outcome != null) {
                    errorCode = outcome.errorCode;
                }
                else {
                    errorCode = -1;
                }
            }
            else {
                statusCode = 101;
                errorCode = -1;
            }
        }
        else {
            errorCode = -1;
        }
        long startTimeMillis;
        long currentTimeMillis;
        if (timingEnabled) {
            startTimeMillis = this.timeMillis;
            currentTimeMillis = System.currentTimeMillis();
            // Latency is an int of milliseconds; with timing off both times are 0 and latency
            // stays -1.
            latency = (int) (SystemClock.elapsedRealtime() - this.elapsedRealtime);
        }
        else {
            startTimeMillis = 0L;
            currentTimeMillis = 0L;
        }
        final MethodCallRecord record = new MethodCallRecord(this.index, statusCode, errorCode, startTimeMillis, currentTimeMillis, null, null, serviceId, latency);
        final TelemetryEvent event = new TelemetryEvent(record, version, batchPeriod, maxCalls);
        final Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(18, event));
    }
}
