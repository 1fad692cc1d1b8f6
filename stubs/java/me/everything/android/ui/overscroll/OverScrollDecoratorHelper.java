// Stand-in for the overscroll-decor library's helper (me.everything), which the registry doesn't
// serve: sets a bounce effect on a RecyclerView along its orientation (only horizontal here).
package me.everything.android.ui.overscroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    public static HorizontalOverScrollBounceEffectDecorator setUpOverScroll(final RecyclerView recyclerView, int orientation) {
        if (orientation != ORIENTATION_HORIZONTAL) {
            throw new IllegalArgumentException("orientation");
        }
        HorizontalOverScrollBounceEffectDecorator decorator = new HorizontalOverScrollBounceEffectDecorator(new IOverScrollDecoratorAdapter() {
            @Override
            public View getView() {
                return recyclerView;
            }

            @Override
            public boolean isInAbsoluteStart() {
                return !recyclerView.canScrollHorizontally(-1);
            }

            @Override
            public boolean isInAbsoluteEnd() {
                return !recyclerView.canScrollHorizontally(1);
            }
        });
        decorator.attach();
        return decorator;
    }
}
