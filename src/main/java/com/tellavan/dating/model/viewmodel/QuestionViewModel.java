package com.tellavan.dating.model.viewmodel;

import unnamed.MessageInfo2;

/**
 * A question screen of the meeting master: its title and how far through the master it is.
 */
public class QuestionViewModel {

    protected final MessageInfo2 title = new MessageInfo2();
    protected final MessageInfo2 progress = new MessageInfo2();
}
