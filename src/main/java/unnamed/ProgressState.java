package unnamed;

public class ProgressState extends BaseFragment2 {
    public int progress = 0;
    /**
     * Starts matching progress 0; setting one field does not update the other.
     */
    public String progressText = "0%";

    public ProgressState() {
    }
}
