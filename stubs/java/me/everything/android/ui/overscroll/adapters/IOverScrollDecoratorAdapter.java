// Stand-in for the overscroll-decor library's adapter interface (me.everything), which the registry
// doesn't serve: tells the decorator which view it moves and whether that view is at an edge.
package me.everything.android.ui.overscroll.adapters;

import android.view.View;

public interface IOverScrollDecoratorAdapter {
    View getView();

    boolean isInAbsoluteStart();

    boolean isInAbsoluteEnd();
}
