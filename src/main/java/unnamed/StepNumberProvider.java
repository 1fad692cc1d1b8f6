package unnamed;

/**
 * A step-by-step screen's top bar: the "step/total" text it shows and its close button.
 */
public interface StepNumberProvider {

    String getNumberText();

    void onCloseClick();
}
