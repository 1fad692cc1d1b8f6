/*
 * Holds one question slide of a test: the question text, whether one or several answers may be
 * picked, the test page it belongs to, and its answer options wrapped as unchecked checkable
 * items. The constructor builds the answer list once, and getIcon picks a drawable from the page.
 */
package com.tellavan.dating.model;

import com.tellavan.dating.R;
import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.model.questions.AboutTestOptionCheckable;

import java.util.ArrayList;
import java.util.List;

import com.tellavan.dating.ui.activity.AboutTestActivity.AboutTestPage;

public class SlideItem {
    public AboutTestPage page;

    public enum SlideType {
        LINEAR,
        MULTIPLE
    }

    public SlideType type;
    public String question;
    public List<AboutTestOptionCheckable> answers;


    public SlideItem(String question, SlideType type, AboutTestPage page, List<AboutTestOption> answers) {
        this.question = question;
        this.type = type;
        this.page = page;

        List<AboutTestOptionCheckable> answersCheckable = new ArrayList<>();

        // A null or empty list leaves answers as an empty list rather than null, and options with
        // id 0 are dropped. For example, options with ids 0, 4 and 7 give two unchecked entries.
        if (answers != null && !answers.isEmpty())
            for (AboutTestOption answer : answers) {
                if (answer.id != 0)//Пустые мы не берем в список
                    answersCheckable.add(new AboutTestOptionCheckable(answer, false));
            }

        this.answers = answersCheckable;
    }


    public int getIcon() {
        switch (page) {
            case YOU_IN:
                return R.drawable.ic_test_1_you_in;
            case ALCOHOL:
                return R.drawable.ic_test_2_alcohol;
            case CIGARETTE:
                return R.drawable.ic_test_3_cigarette;
            case DIET:
                return R.drawable.ic_test_4_diet;
            case BODY:
                return R.drawable.ic_test_5_body;
            case WORK:
                return R.drawable.ic_test_6_work;
            // Any page not named above gets the interests icon; a null page makes the switch throw
            // NullPointerException.
            default:
                return R.drawable.ic_test_7_interests;
        }
    }
}
