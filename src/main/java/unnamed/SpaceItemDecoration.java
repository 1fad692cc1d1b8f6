package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.ui.adapter.base.StartItemDecoration;

/**
 * Spacing of a horizontal list: kind 1 insets the first item from the start (as StartItemDecoration),
 * kind 0 puts space pixels after every item but the last.
 */
public class SpaceItemDecoration extends StartItemDecoration {

    private final int space;
    private final int kind;

    public SpaceItemDecoration(int space, int kind) {
        super(space);
        this.space = space;
        this.kind = kind;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (kind == 1) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() != null && position < parent.getAdapter().getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
