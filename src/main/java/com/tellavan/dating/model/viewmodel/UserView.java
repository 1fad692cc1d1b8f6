package com.tellavan.dating.model.viewmodel;

import unnamed.MessageInfo2;

/**
 * What the own-profile header shows: the title and the profile views count.
 */
public interface UserView {

    CharSequence getUserTitle();

    MessageInfo2<String> getViewsCountText();

    void setViewsCount(int count);
}
