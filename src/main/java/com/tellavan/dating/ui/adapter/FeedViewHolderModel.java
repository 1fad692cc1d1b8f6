/*
 * Actions a feed card's layout triggers: opening the photo and reporting abuse from a view.
 */
package com.tellavan.dating.ui.adapter;

import android.view.View;

public interface FeedViewHolderModel {

    void onPhoto();

    void onAbuse(View root);
}
