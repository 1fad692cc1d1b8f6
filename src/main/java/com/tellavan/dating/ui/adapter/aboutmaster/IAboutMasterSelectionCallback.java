package com.tellavan.dating.ui.adapter.aboutmaster;

import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterActivity;

import java.util.List;

/**
 * Outer listener for chosen answers and the first visible slide position, which may be -1.
 */
public interface IAboutMasterSelectionCallback {
    void onSelectedSingle(AboutMasterActivity.AboutMasterPage page, AboutTestOption option);

    void onSelectedMultipleAndSend(AboutMasterActivity.AboutMasterPage page, List<AboutTestOption> options);

    void setCurrentPage(int position);
}
