/*
 * Fragment navigator with callbacks to start chat roulette or face-to-face.
 */
package com.tellavan.dating.ui.new_base;

public interface IChatRouletteAndFTFNavigator extends IFragmentNavigator {

    void onRouletteStart();

    void onFaceToFaceStart();

}
