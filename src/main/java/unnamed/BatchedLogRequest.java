/*
 * Value object that holds a list of log requests. Equality and hash code depend only on that list,
 * and toString prints the list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequest {

  public final ArrayList logRequests;

  public BatchedLogRequest(ArrayList logRequests) {
    this.logRequests = logRequests;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof LogRequest) {
      BatchedLogRequest that = (BatchedLogRequest) ((LogRequest) o);
      return this.logRequests.equals(that.logRequests);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // The list's hash is XORed with the constant 1000003, so two batches with equal lists hash
    // alike.
    return 1000003 ^ logRequests.hashCode();
  }

  @Override
  public final String toString() {
    return "BatchedLogRequest{"
        + "logRequests="
        + logRequests
        + "}";
  }
}
