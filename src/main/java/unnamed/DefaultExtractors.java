package unnamed;

/**
 * The extractor tried first: it unwraps a holder to the value it holds, and gives null for
 * anything else.
 */
public final class DefaultExtractors {
    public static final Extractor PRIMARY = input -> input instanceof ProviderHolder ? ((ProviderHolder) input).value : null;

    private DefaultExtractors() {
    }
}
