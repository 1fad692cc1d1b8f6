/*
 * Supplies the delete-account title from the application's string resources and forwards the back
 * action to the presenter. It casts the presenter to DeleteAccountReasonActivity and calls onClose
 * on it.
 */
package unnamed;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.settings.DeleteAccountReasonActivity;

public class DeleteAccountBase extends ObservableViewModel implements TitledBackHandler {
    public int selectedReason;
    public long timestamp = 0;

    @Override
    public final String getTitle() {
        return BaseApplication.instance.getString(R.string.delete_account_title);
    }

    @Override
    public final void onBack() {
        // A null presenter makes back a no-op; a presenter of any other type fails the cast.
        Object obj = this.presenter;
        if (obj != null) {
            ((DeleteAccountReasonActivity) obj).onClose();
        }
    }
}
