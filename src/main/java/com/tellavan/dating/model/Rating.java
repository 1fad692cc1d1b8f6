/*
 * Holds counts of incoming likes and dislikes and an incoming smile rating.
 */
package com.tellavan.dating.model;

import com.google.gson.annotations.SerializedName;

public class Rating {
    @SerializedName("dislikes_in")
    int dislikesIn;
    @SerializedName("likes_in")
    int likesIn;
    @SerializedName("smile_rating_in")
    double smileRatingIn;
}
