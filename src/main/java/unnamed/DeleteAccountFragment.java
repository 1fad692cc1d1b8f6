/*
 * View model for the delete-account screen: it supplies the screen title from string resources and
 * passes back presses to the hosting activity.
 */
package unnamed;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.settings.DeleteAccountFreePremiumActivity;

public class DeleteAccountFragment extends ObservableViewModel implements TitledBackHandler {
    public long clickTime = 0L;

    @Override
    public final void onBack() {
        // The presenter is cast to DeleteAccountFreePremiumActivity; when no presenter is attached
        // the back press is ignored.
        FaceToFaceSearchCallback presenter = this.presenter;
        if (presenter != null) {
            ((DeleteAccountFreePremiumActivity) presenter).onClose();
        }
    }

    @Override
    public final String getTitle() {
        return BaseApplication.instance.getString(R.string.delete_account_title);
    }
}
