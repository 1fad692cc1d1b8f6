package unnamed;

/**
 * The tap handler a photo pager puts on each of its pages (PhotoViewItemFragment.touchHandler);
 * the page's click handler reads the adapter and position from the implementation.
 */
public interface PhotoTouchHandler {
}
