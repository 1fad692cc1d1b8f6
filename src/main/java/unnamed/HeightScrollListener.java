package unnamed;

import com.tellavan.dating.model.server.Height;
import com.tellavan.dating.ui.activity.regmaster.RegMasterHeightActivity;
import com.tellavan.dating.ui.adapter.SimpleViewItem;

/**
 * The height step's carousel (kind 1): the height at the center becomes the selected height.
 */
public final class HeightScrollListener implements CenterItemListener {

    public final RegMasterHeightActivity activity;
    public final int kind;

    public HeightScrollListener(RegMasterHeightActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCenterItemChanged(int position) {
        if (position < 0 || activity.heightAdapter == null || position >= activity.heightAdapter.getItemCount()) {
            return;
        }
        SimpleViewItem item = activity.heightAdapter.getItem(position);
        activity.selectedHeight = (Height) item.getMenuItem().getT();
    }
}
