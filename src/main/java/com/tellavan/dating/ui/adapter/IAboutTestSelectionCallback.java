/*
 * Receives the answers picked on an about-test page, either a single option or a list of options,
 * and is told which page is current.
 */
package com.tellavan.dating.ui.adapter;

import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.ui.activity.AboutTestActivity;

import java.util.List;

public interface IAboutTestSelectionCallback {

    void onSelectedSingle(AboutTestActivity.AboutTestPage page, AboutTestOption answer);
    void onSelectedMultiple(AboutTestActivity.AboutTestPage page, List<AboutTestOption> answers);

    void setCurrentPage(int currentPage);
}
