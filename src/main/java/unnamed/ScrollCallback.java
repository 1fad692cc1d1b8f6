package unnamed;

/**
 * Tab and page scroll events, and retries.
 */
public interface ScrollCallback {
    void onTabChanged(int position);

    void onPageScrolled(int position, float positionOffset);

    void onRetry(int retryCount);
}
