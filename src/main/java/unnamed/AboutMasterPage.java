package unnamed;

import com.tellavan.dating.model.questions.AboutTestAllQuestions;

/**
 * The pages of the about-you master in their order. key is the question's key in
 * AboutTestAllQuestions (the answers are sent under it); analyticsName names the step in the
 * master's analytics events. Navigation uses the ordinal as the pager index.
 */
public enum AboutMasterPage {
    YOU_IN(AboutTestAllQuestions.TABOO_2_YOU_IN, "you_in"),
    ALCOHOL(AboutTestAllQuestions.TABOO_2_ALCOHOL, "alcohol"),
    CIGARETTE(AboutTestAllQuestions.TABOO_2_CIGARETTE, "cigarette"),
    DIET(AboutTestAllQuestions.TABOO_2_DIET, "diet"),
    BODY(AboutTestAllQuestions.TABOO_2_BODY, "body"),
    WORK(AboutTestAllQuestions.TABOO_2_WORK, "work"),
    INTERESTS(AboutTestAllQuestions.TABOO_2_INTERESTS, "interests");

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
