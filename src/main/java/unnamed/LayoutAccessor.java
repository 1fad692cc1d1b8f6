package unnamed;

import android.view.View;

/**
 * Gives a layout's child views and their decorated edges.
 */
public interface LayoutAccessor {
    int getItemCount();

    View getChildView(int index);

    int getDecoratedTop(View view);

    int getDecoratedEnd(View view);
}
