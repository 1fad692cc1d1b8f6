package unnamed;

/**
 * The pages of the about-you questions in their order; pages after EDUCATION show the interests
 * icon.
 */
public enum AboutTestPage {
    BASIC,
    DRINK,
    SMOKE,
    NUTRITION,
    BODY,
    EDUCATION,
    INTERESTS
}
