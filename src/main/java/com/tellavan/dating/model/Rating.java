package com.tellavan.dating.model;

import unnamed.LookupName;

/**
 * Incoming like and dislike counts and the smile rating, mapped by key name.
 */
public class Rating {
    @LookupName("dislikes_in")
    int dislikesIn;
    @LookupName("likes_in")
    int likesIn;
    @LookupName("smile_rating_in")
    double smileRatingIn;
}
