package com.tellavan.dating.model.viewmodel;

import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.util.TextFormatHelper;

/**
 * The chat screen's contact, kept with the text helper that formats it and the source tag it
 * was opened from; update swaps in the refreshed contact.
 */
public class UserChatViewModel {

    private final TextFormatHelper textFormatHelper;
    private CommonUser contact;
    private String source;

    public UserChatViewModel(TextFormatHelper textFormatHelper, CommonUser contact, String source) {
        this.textFormatHelper = textFormatHelper;
        this.contact = contact;
        this.source = source;
    }

    public void update(CommonUser contact, String source) {
        this.contact = contact;
        this.source = source;
    }
}
