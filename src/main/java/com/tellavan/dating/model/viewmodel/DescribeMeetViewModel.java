/*
 * Backs the meeting-description question screen. It fills the inherited title and progress, keeps
 * the description and notice as bindable values, and reads the hidden-from-all setting from the
 * cache once, at construction.
 */
package com.tellavan.dating.model.viewmodel;

import com.tellavan.dating.model.server.SettingsData;

import java.util.Objects;

import unnamed.AppCache;
import unnamed.BindableValue;
import unnamed.Prefs;

public class DescribeMeetViewModel extends QuestionViewModel {

    private final BindableValue textMeetDescription = new BindableValue();
    private final BindableValue textNotice = new BindableValue();
    private final BindableValue isHidden = new BindableValue();

    public DescribeMeetViewModel(String title, String description, String notice) {
        this.title.setValue(title);
        this.textNotice.setValue(notice);
        this.textMeetDescription.setValue(description);
        // Progress is fixed at 100 for this question.
        progress.setValue(100);

        SettingsData data = AppCache.getSettingsData();
        // False when no settings are cached, and not refreshed afterwards.
        isHidden.setValue(data != null && data.isHiddenFromAll());
    }

    public BindableValue getTextMeetDescription() {
        return textMeetDescription;
    }

    public BindableValue getTextNotice() {
        return textNotice;
    }

    public String getTextMeetDescriptionValue() {
        return (String) textMeetDescription.value;
    }

    public boolean isMeetExists() {
        AppCache fCache = AppCache.instance;
        // Needs both the stored preference flag and the cache's own meeting; either one alone
        // gives false.
        return Prefs.getBoolean("isMeetExists") && fCache.hasSelfMeeting();
    }

    public BindableValue isHidden() {
        return isHidden;
    }

    public void updateDescription(String description) {
        // Objects.equals accepts nulls, so setValue runs only on a real change, including a change
        // from null to text.
        if (!Objects.equals(description, textMeetDescription.value)) {
            textMeetDescription.setValue(description);
        }
    }

    public DescribeMeetViewModel() {
        SettingsData data = AppCache.getSettingsData();
        isHidden.setValue(data != null && data.isHiddenFromAll());
    }
}
