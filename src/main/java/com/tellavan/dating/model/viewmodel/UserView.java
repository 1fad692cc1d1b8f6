package com.tellavan.dating.model.viewmodel;

import unnamed.BindableValue;

/**
 * What the own-profile header shows: the title and the profile views count.
 */
public interface UserView {

    CharSequence getUserTitle();

    BindableValue<String> getViewsCountText();

    void setViewsCount(int count);
}
