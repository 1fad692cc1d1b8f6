package unnamed;

import com.tellavan.dating.ui.activity.regmaster.RegMasterAgeActivity;
import com.tellavan.dating.ui.adapter.SimpleViewItem;

/**
 * The age step's carousel (kind 0): the age at the center becomes the selected age.
 */
public final class AgeScrollListener implements CenterItemListener {

    public final RegMasterAgeActivity activity;
    public final int kind;

    public AgeScrollListener(RegMasterAgeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCenterItemChanged(int position) {
        if (position < 0 || activity.ageAdapter == null || position >= activity.ageAdapter.getItemCount()) {
            return;
        }
        SimpleViewItem item = activity.ageAdapter.getItem(position);
        activity.selectedAge = item.getTitle();
    }
}
