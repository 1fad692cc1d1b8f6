package unnamed;

/**
 * A screen and the presenter that redraws it.
 */
public final class ScreenController {
    /** Redraws the screen from its current state. */
    public interface Presenter {
        void update();
    }

    public final Presenter presenter;

    public ScreenController(Presenter presenter) {
        this.presenter = presenter;
    }
}
