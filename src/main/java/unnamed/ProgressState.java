/*
 * Observable progress state: show and hideProgress toggle visibility, and setProgress keeps a
 * percent label in step with the number.
 */
package unnamed;

public class ProgressState extends ObservableViewModel implements ProgressHolder {
    public int progress = 0;
    public String progressText = "0%";

    public ProgressState() {
    }

    @Override
    public void show() {
        setVisibleState(true);
    }

    @Override
    public void hideProgress() {
        setVisibleState(false);
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        // For example, 42 gives "42%".
        this.progressText = progress + "%";
    }
}
