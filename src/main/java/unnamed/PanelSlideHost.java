package unnamed;

/**
 * A screen whose sliding panel follows the soft keyboard: it is told the keyboard's height in
 * pixels and whether the keyboard is open, and how to close itself.
 */
public interface PanelSlideHost {

    void onPanelSlide(int offset, boolean isOpened);

    void closeMatch();
}
