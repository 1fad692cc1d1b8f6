package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spans of the feed grids (kind 0 feed, kind 1 online feed): the trailing loading footer (view
 * type 1) takes the whole row, every card one cell.
 */
public final class FeedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public static final int FOOTER_VIEW = 1;

    public final int kind;
    public final Fragment fragment;
    public RecyclerView list;

    public FeedSpanSizeLookup(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        if (list == null && fragment.getView() != null) {
            list = CleanupAction.findList(fragment.getView());
        }
        if (list == null) {
            return 1;
        }
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (adapter == null || !(manager instanceof GridLayoutManager)
                || position < 0 || position >= adapter.getItemCount()) {
            return 1;
        }
        return adapter.getItemViewType(position) == FOOTER_VIEW ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }
}
