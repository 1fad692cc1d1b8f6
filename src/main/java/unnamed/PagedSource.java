package unnamed;

/**
 * A list that loads page by page in the background.
 */
public interface PagedSource {
    /** Starts loading again from the first page. */
    void restart();

    boolean isLoading();

    boolean isHasMore();
}
