/*
 * Callback reporting a click on a pager item, with its user and position.
 */
package com.tellavan.dating.ui.fragment.photogallery;

import com.tellavan.dating.model.User;

public interface PhotoPagerClickListener {

    void onItemClick(User user, int position);
}
