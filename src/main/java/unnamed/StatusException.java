/*
 * Checked exception wrapping a Status. Its message joins status.X and status.Y, with an empty
 * string when Y is null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.X + ": " + (status.Y == null ? "" : status.Y));
        this.status = status;
    }

    public final Status getStatus() {
        return this.status;
    }
}
