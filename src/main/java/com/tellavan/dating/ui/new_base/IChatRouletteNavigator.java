/*
 * Lets the roulette view model ask its fragment to start a match search.
 */
package com.tellavan.dating.ui.new_base;

public interface IChatRouletteNavigator extends IFragmentNavigator {

    void onStartPressed();

}
