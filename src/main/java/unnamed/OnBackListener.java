package unnamed;

/**
 * A screen's toolbar: the title it shows and its back action.
 */
public interface OnBackListener {

    String getTitle();

    void onBack();
}
