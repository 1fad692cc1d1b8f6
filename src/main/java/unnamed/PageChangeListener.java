package unnamed;

/**
 * Told as a pager's pages scroll and settle.
 */
public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);
}
