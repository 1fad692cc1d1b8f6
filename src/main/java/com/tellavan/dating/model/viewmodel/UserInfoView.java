package com.tellavan.dating.model.viewmodel;

/**
 * The user header of a profile, chat or gallery: title, distance and height texts, and whether
 * the distance is shown.
 */
public interface UserInfoView {
    CharSequence getUserTitle();

    CharSequence getUserDistanceText();

    CharSequence getUserHeight();

    boolean isVisibleDist();
}
