package unnamed;

/**
 * Something that shows a progress indicator.
 */
public interface ProgressHolder {
    void show();

    void hideProgress();

    void setProgress(int progress);
}
