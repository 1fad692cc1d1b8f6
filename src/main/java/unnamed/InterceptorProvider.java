/*
 * Supplies two interceptor lists to its base: a fixed-size list of an UnknownCodeInterceptor
 * followed by a FetchInterceptor built on the given executor, and a one-element immutable default
 * list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class InterceptorProvider extends BaseInterceptorProvider {

    @Override
    public final List createInterceptors(Executor executor) {
        return Arrays.asList(new InterceptorFactory[]{new UnknownCodeInterceptor(0), new FetchInterceptor(executor)});
    }

    @Override
    public final List getDefaultInterceptors() {
        return Collections.singletonList(new ExceptionHandlerInterceptor(1));
    }

    public InterceptorProvider(int i) {
        super(i);
    }
}
