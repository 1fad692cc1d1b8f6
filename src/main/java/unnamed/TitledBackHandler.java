package unnamed;

/**
 * A screen that supplies a title and handles back presses itself.
 */
public interface TitledBackHandler extends BaseScreen {
    String getTitle();

    void onBack();
}
