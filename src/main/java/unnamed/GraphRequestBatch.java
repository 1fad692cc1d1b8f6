package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Requests sent together; responses come back in the same order.
 */
public final class GraphRequestBatch {
    public final List<GraphRequest> requests;

    public GraphRequestBatch(Collection requests) {
        this.requests = new ArrayList<GraphRequest>(requests);
    }

    public GraphRequest get(int index) {
        return requests.get(index);
    }

    public int size() {
        return requests.size();
    }
}
