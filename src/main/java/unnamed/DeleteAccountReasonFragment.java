/*
 * View model that gives the screen title from the delete-account string resource and closes the
 * host screen on back through its presenter.
 */
package unnamed;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.settings.DeleteAccountOtherReasonActivity;

public class DeleteAccountReasonFragment extends ObservableViewModel implements TitledBackHandler {
    public long otherReasonTimestamp = 0;
    public String otherReason;

    @Override
    public final String getTitle() {
        return BaseApplication.instance.getString(R.string.delete_account_title);
    }

    @Override
    public final void onBack() {
        FaceToFaceSearchCallback presenter = this.presenter;
        // Back is ignored when there is no presenter; otherwise the presenter must be a
        // DeleteAccountOtherReasonActivity or the cast throws.
        if (presenter != null) {
            ((DeleteAccountOtherReasonActivity) presenter).onClose();
        }
    }
}
