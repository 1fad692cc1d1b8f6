/*
 * Singleton whose get returns the value held by its LazyHolder, wrapping a
 * DebugRetrofitInterceptorProvider.
 */
package unnamed;

public final class HeProvider implements InstanceProvider {

    public static final HeProvider INSTANCE = new HeProvider();
    public final LazyHolder provider;

    public HeProvider() {
        provider = new LazyHolder(new DebugRetrofitInterceptorProvider());
    }

    @Override
    public final Object get() {
        return (DebugRetrofitInterceptorProvider) provider.value;
    }
}
