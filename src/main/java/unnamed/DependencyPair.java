/*
 * Immutable pair of OkHttp headers and a request body, stored exactly as the constructor receives
 * them.
 */
package unnamed;

public final class DependencyPair {
    public final okhttp3.Headers primary;
    public final okhttp3.RequestBody secondary;

    public DependencyPair(
        okhttp3.Headers primary,
        okhttp3.RequestBody secondary
    ) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
