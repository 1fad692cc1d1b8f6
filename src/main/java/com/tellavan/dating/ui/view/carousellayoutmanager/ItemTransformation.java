package com.tellavan.dating.ui.view.carousellayoutmanager;

/**
 * Immutable scale and translation pair that a post-layout listener returns for one child; the
 * fields are package-private so the layout manager can read them directly.
 */
public class ItemTransformation {

    final float mScaleX, mScaleY;
    final float mTranslationX, mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}
