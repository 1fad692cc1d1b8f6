package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical measurements of a layout manager's children. totalSpace is the height given at the
 * last layout pass.
 */
public final class LayoutHelper {
    public final RecyclerView.LayoutManager layoutManager;
    public int totalSpace;

    public LayoutHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.totalSpace = layoutManager.getHeight();
    }

    public int itemCount() {
        return layoutManager.getItemCount();
    }

    public int paddingTotal() {
        return layoutManager.getPaddingTop() + layoutManager.getPaddingBottom();
    }

    public View childAt(int index) {
        return layoutManager.getChildAt(index);
    }

    /** The top of the child including its item decoration. */
    public int decoratedTop(View view) {
        return layoutManager.getDecoratedTop(view);
    }

    public int decoratedBottom(View view) {
        return layoutManager.getDecoratedBottom(view);
    }
}
