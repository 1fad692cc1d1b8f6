/*
 * On an error reply, removes this callback's route entry from the notifier's pending set and logs
 * the error code. While retries remain, it calls notifyModuleCompleted again with one fewer retry.
 */
package unnamed;

import android.os.Bundle;

public final class RetryingCompletionCallback extends BaseCompletionCallback {
    public final int moduleId;
    public final int retriesLeft;
    public final String moduleName;
    public final ModuleNotifier notifier;

    public RetryingCompletionCallback(ModuleNotifier notifier, RouteEntry route, int moduleId, String moduleName, int retriesLeft) {
        super(notifier, route);
        this.notifier = notifier;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void onError2(Bundle request) {
        this.notifier.pending.removePending(super.entry);
        ModuleLogger logger = ModuleNotifier.logger;
        int errorCode = request.getInt("error_code");
        logger.log("onError(%d), retrying notifyModuleCompleted...", new Object[]{errorCode});
        // With retriesLeft 0 the error stops here; with 3, the new call receives 2.
        if(this.retriesLeft > 0) {
            this.notifier.notifyModuleCompleted(this.moduleId, this.retriesLeft - 1, this.moduleName);
        }

    }
}
