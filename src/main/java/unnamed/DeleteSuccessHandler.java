package unnamed;

import com.tellavan.dating.event.AccountChangedEvent;
import com.tellavan.dating.event.DeleteAccountSettingsCloseEvent;
import com.tellavan.dating.model.server.DeleteData;
import com.tellavan.dating.ui.activity.settings.DeleteAccountActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of DeleteAccountOptionsViewModel's delete request. On success the settings screen is told what
 * changed (action is the 1-based position in AccountChangedEvent.ActionType) and the delete
 * screen closes; a false result leaves the screen open.
 */
public final class DeleteSuccessHandler implements io.reactivex.functions.Consumer {
    public final DeleteAccountOptionsViewModel fragment;
    public final int action;
    public final DeleteData data;

    public DeleteSuccessHandler(DeleteAccountOptionsViewModel fragment, int action, DeleteData data) {
        this.fragment = fragment;
        this.action = action;
        this.data = data;
    }

    @Override
    public void accept(Object result) {
        if (!((Boolean) result)) return;
        EventBus.getDefault().post(new DeleteAccountSettingsCloseEvent(AccountChangedEvent.ActionType.values()[action - 1]));
        if (fragment.presenter != null) ((DeleteAccountActivity) fragment.presenter).onClose();
    }
}
