package unnamed;

import java.util.concurrent.Future;

/** The pending camera provider; get() waits for it. */
public interface ProviderFuture extends Future<Object> {
}
