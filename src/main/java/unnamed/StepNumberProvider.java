package unnamed;

/**
 * A step-by-step screen's top bar: the "step/total" text it shows, its close and next buttons.
 */
public interface StepNumberProvider {

    String getNumberText();

    void onCloseClick();

    /** The bar's next button. */
    void onNext();
}
