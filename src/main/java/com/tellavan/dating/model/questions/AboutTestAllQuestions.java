/*
 * Builds the seven questions of an about-me test from a loosely typed map keyed by the taboo2_*
 * tags. The constructor fills each field through loadQuestion. loadQuestion turns the map entry
 * back into JSON with the shared AppCache.gson and parses that JSON as an AboutTestQuestion. A
 * missing key, a null map or any exception during conversion yields an empty AboutTestQuestion. In
 * that case the field is set to a fresh object whose options and type stay unset.
 */
package com.tellavan.dating.model.questions;

import java.util.Map;

import unnamed.AppCache;
import com.google.gson.annotations.SerializedName;

public class AboutTestAllQuestions {
    /**
     * The tag constants below serve both as Gson keys for these fields and as the map keys the
     * constructor reads, so changing a constant changes both at once.
     */
    public @SerializedName(TABOO_2_YOU_IN)    AboutTestQuestion youInTaboo;
    public @SerializedName(TABOO_2_ALCOHOL)   AboutTestQuestion alcohol;
    public @SerializedName(TABOO_2_CIGARETTE) AboutTestQuestion cigarette;
    public @SerializedName(TABOO_2_DIET)      AboutTestQuestion diet;
    public @SerializedName(TABOO_2_BODY)      AboutTestQuestion body;
    public @SerializedName(TABOO_2_WORK)      AboutTestQuestion work;
    public @SerializedName(TABOO_2_INTERESTS) AboutTestQuestion interests;

    public static final String ABOUT_TEST_TAG = "aboutTestTag";

    public static final String TABOO_2_YOU_IN = "taboo2_youin";
    public static final String TABOO_2_ALCOHOL = "taboo2_alcohol";
    public static final String TABOO_2_CIGARETTE = "taboo2_cigarette";
    public static final String TABOO_2_DIET = "taboo2_diet";
    public static final String TABOO_2_BODY = "taboo2_body";
    public static final String TABOO_2_WORK = "taboo2_work";
    public static final String TABOO_2_INTERESTS = "taboo2_interests";

    public AboutTestAllQuestions(Map<?, ?> texts) {
        youInTaboo = loadQuestion(texts, TABOO_2_YOU_IN);
        alcohol    = loadQuestion(texts, TABOO_2_ALCOHOL);
        cigarette  = loadQuestion(texts, TABOO_2_CIGARETTE);
        diet       = loadQuestion(texts, TABOO_2_DIET);
        body       = loadQuestion(texts, TABOO_2_BODY);
        work       = loadQuestion(texts, TABOO_2_WORK);
        interests  = loadQuestion(texts, TABOO_2_INTERESTS);
    }

    /**
     * A null map makes texts.get throw inside the try block; the catch turns that into an empty
     * question, as it does for any parse failure.
     */
    private AboutTestQuestion loadQuestion(Map<?, ?> texts, String questionTag) {
        AboutTestQuestion question = null;
        try {
            // Returns early for an absent or null entry, so a question missing from the map gives
            // an empty object without calling the parser.
            if (texts.get(questionTag) == null) {
                return new AboutTestQuestion();
            }
            // round-trips the raw map entry through JSON to build the typed question
            question = AppCache.gson.fromJson(AboutTestQuestion.class, AppCache.gson.toJson(texts.get(questionTag)));
        }
        catch (Exception e) {
            e.toString();
            question = new AboutTestQuestion();
        }
        return question;
    }

    @Override
    public String toString() {
        return "AboutTestAllQuestions{" +
                "youInTaboo=" + youInTaboo +
                ",\nalcohol=" + alcohol +
                ",\ncigarette=" + cigarette +
                ",\ndiet=" + diet +
                ",\nbody=" + body +
                ",\nwork=" + work +
                ",\ninterests=" + interests +
                '}';
    }
}
