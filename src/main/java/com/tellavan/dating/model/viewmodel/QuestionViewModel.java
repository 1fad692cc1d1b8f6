package com.tellavan.dating.model.viewmodel;

import unnamed.BindableValue;

/**
 * A question screen of the meeting master: its title and how far through the master it is.
 */
public class QuestionViewModel {

    protected final BindableValue title = new BindableValue();
    protected final BindableValue progress = new BindableValue();
}
