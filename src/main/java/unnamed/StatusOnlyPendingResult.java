/*
 * Pending result whose failure result is the Status itself, which works because Status implements
 * Result.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusOnlyPendingResult extends BasePendingResult {
    @Override
    public final Result createFailedResult(Status status) {
        // No wrapper is built: a failed call yields exactly the status passed in.
        return status;
    }

    public StatusOnlyPendingResult(wk5 apiClient) {
        super(apiClient);
    }
}
