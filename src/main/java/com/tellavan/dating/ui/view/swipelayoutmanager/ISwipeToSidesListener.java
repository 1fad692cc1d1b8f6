/*
 * Callback contract telling a screen which way a card was swiped.
 */
package com.tellavan.dating.ui.view.swipelayoutmanager;

public interface ISwipeToSidesListener {

    void onItemSwipedLeft();

    void onItemSwipedRight();

}
