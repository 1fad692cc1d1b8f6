package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.tellavan.dating.R;

/**
 * Binding of the item_view_feed card: the front view and its blurred twin on the back, which the flip
 * animation turns over. No expressions are bound.
 */
public final class FeedCardBinding extends BaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cv_root, 1);
        VIEWS_WITH_IDS.put(R.id.cv_root_blurred, 2);
    }

    public final View frontView;
    public final View backView;

    public FeedCardBinding(View root) {
        super(0, root, null);
        Object[] views = ShortNameViewDataBinding.i(root, 3, null, VIEWS_WITH_IDS);
        frontView = (View) views[1];
        backView = (View) views[2];
        m(root);
    }
}
