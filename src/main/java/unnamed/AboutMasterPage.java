package unnamed;

/**
 * The pages of the about-you master in their order. key is the question's key in
 * AboutTestAllQuestions (the answers are sent under it); analyticsName names the step in the
 * master's analytics events. Navigation uses the ordinal as the pager index.
 */
public enum AboutMasterPage {
    YOU_IN("taboo2_youin", "you_in"),
    ALCOHOL("taboo2_alcohol", "alcohol"),
    CIGARETTE("taboo2_cigarette", "cigarette"),
    DIET("taboo2_diet", "diet"),
    BODY("taboo2_body", "body"),
    WORK("taboo2_work", "work"),
    INTERESTS("taboo2_interests", "interests");

    public final String key;
    public final String analyticsName;

    AboutMasterPage(String key, String analyticsName) {
        this.key = key;
        this.analyticsName = analyticsName;
    }

    public String getValue() {
        return key;
    }

    public String getStepName() {
        return analyticsName;
    }
}
