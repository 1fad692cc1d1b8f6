/*
 * Receives what the questionnaire slides produce: single picks with their page, confirmed
 * multi-choice sets with their page, and the visible slide position during scrolling.
 */
package com.tellavan.dating.ui.adapter.aboutmaster;

import unnamed.AboutMasterPage;

import com.tellavan.dating.model.questions.AboutTestOption;

import java.util.List;

public interface IAboutMasterSelectionCallback {
    void onSelectedSingle(AboutMasterPage page, AboutTestOption option);

    void onSelectedMultipleAndSend(AboutMasterPage page, List<AboutTestOption> options);

    void setCurrentPage(int position);
}
