/*
 * Extends the library's horizontal bounce over-scroll decorator and passes both constructors
 * through unchanged. It adds two accessors over the adapter's view: the view itself, and whether
 * that view is currently shifted sideways.
 */
package com.tellavan.dating.ui.fragment.meetings;

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class HorizontalOverScrollDecorator extends HorizontalOverScrollBounceEffectDecorator {
    public HorizontalOverScrollDecorator(IOverScrollDecoratorAdapter adapter) {
        super(adapter);
    }

    public HorizontalOverScrollDecorator(IOverScrollDecoratorAdapter adapter, float dragFriction, float decelerateFactor, float touchDragFactor) {
        super(adapter, dragFriction, decelerateFactor, touchDragFactor);
    }

    @Override
    public void attach() {
        super.attach();
    }

    /** The view the decorator moves. */
    public android.view.View getView() {
        return adapter.getView();
    }

    /** True while the view is pulled past its edge. */
    public boolean isOverScrolling() {
        // Reads the view's X translation, so an offset in either direction counts; this is false
        // only when the translation is exactly 0.
        return adapter.getView().getTranslationX() != 0;
    }
}
