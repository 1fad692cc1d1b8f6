package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The results of several futures as one list, in their order. With allMustSucceed a single
 * failure fails the whole; otherwise failed or cancelled ones give null.
 */
public final class FutureList extends AbstractFuture<List<Object>> {
    public FutureList(List<ListenableFuture<Object>> futures, boolean allMustSucceed, Executor executor) {
        setFuture(allMustSucceed ? Futures.allAsList(futures) : Futures.successfulAsList(futures));
    }
}
