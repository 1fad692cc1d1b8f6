/*
 * View holders implement these to follow a drag and reset after it.
 */
package com.tellavan.dating.ui.view.swipelayoutmanager;

public interface ISwipedViewHolder {
    /**
     * Receives the signed horizontal drag fraction, which the swipe callback clamps to -1..1.
     */
    void onItemSwipePercentage(double percentage);
    void clear();
}
