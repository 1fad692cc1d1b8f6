package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Timer;

/**
 * App indexing of the visible screen: a timer (TaskRunner kind 19) runs the indexing task every
 * second, and TaskRunner kind 20 hands each changed view tree to sendTree. The hash of the last
 * tree the server took is kept so unchanged trees are not sent again.
 */
public final class IndexingScheduler {
    public static final String TAG = "IndexingScheduler";

    public Timer timer;
    public String lastHash;

    /** Posts the request off the main thread; only a successful answer records the tree's hash. */
    public void sendTree(GraphRequest request, String treeHash) {
        if (request == null) {
            return;
        }
        GraphRequest tracked = new GraphRequest(request.accessToken, request.graphPath, request.graphObject,
                request.httpMethod, response -> {
                    if (response.error == null) {
                        this.lastHash = treeHash;
                    } else {
                        Log.e(TAG, "Error sending UI component tree to server: " + response.error);
                    }
                    if (request.callback != null) {
                        request.callback.onCompleted(response);
                    }
                });
        new GraphBatchTask(new GraphRequestBatch(Collections.singletonList(tracked)))
                .executeOnExecutor(BatchLock.getExecutor());
    }
}
