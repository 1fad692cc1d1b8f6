/*
 * Forwards a JobInfo builder and its network request to rk3.m in a single call.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public abstract class JobInfoBuilderUtils {

  public static final void setNetworkRequest(JobInfo.Builder builder, NetworkRequest networkRequest) {
    rk3.m(builder, networkRequest);
  }
}
