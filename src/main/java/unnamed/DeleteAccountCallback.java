package unnamed;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.event.AccountChangedEvent;
import com.tellavan.dating.event.DeleteAccountSettingsCloseEvent;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.settings.DeleteAccountFreePremiumActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Steps of the free-premium request of the delete-account screen. Kind 0 shows the progress when
 * the request starts and kind 1 hides it when it ends. Kind 2 takes the result: when the free
 * premium was granted, the own user is loaded again. Kind 3 takes that user: it is cached, the
 * deletion screens are told to close and this screen closes. Kind 4 is a failed user load: the
 * screen closes as well.
 */
public final class DeleteAccountCallback implements Consumer, Action {
    public final DeleteAccountFragment fragment;
    public final int kind;

    public DeleteAccountCallback(DeleteAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            fragment.setVisibleState(false);
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                fragment.setVisibleState(true);
                return;
            case 2:
                // A false result only hides the progress; the screen stays open.
                if (((Boolean) value).booleanValue()) {
                    Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.DELETE_ACCOUNT_VIPFREE_GET_SUCCESS);
                    loadUser();
                }
                return;
            case 3: {
                fragment.setVisibleState(false);
                BaseResponse response = (BaseResponse) value;
                // A failed response or one that is not a user object leaves the screen open.
                if (response == null || !response.isSuccess() || !(response.getData() instanceof JsonElement)
                        || !((JsonElement) response.getData()).isJsonObject()) {
                    return;
                }
                UserData data = AppCache.gson.fromJson((JsonElement) response.getData(), UserData.class);
                if (data == null || data.getUser() == null) {
                    AppMessageLogger.d("delete account: no user in the response");
                    return;
                }
                User user = data.getUser();
                // The user is cached before the events, so their receivers read the new user.
                AppCache.instance.saveCurrentUser(user);
                EventBus.getDefault().post(user);
                EventBus.getDefault().post(new DeleteAccountSettingsCloseEvent(AccountChangedEvent.ActionType.ACCOUNT_ADDED_FREE_VIP));
                close();
                return;
            }
            case 4:
                fragment.setVisibleState(false);
                AppMessageLogger.d("delete account: user update failed: " + value);
                close();
                return;
            default:
        }
    }

    /** Loads the own user (get-user); the result comes back on the main thread as kind 3 or 4. */
    private void loadUser() {
        fragment.setVisibleState(true);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new DeleteAccountCallback(fragment, 3), new DeleteAccountCallback(fragment, 4));
        ApiClient.fetchPending().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        fragment.disposables = observer;
    }

    private void close() {
        FaceToFaceSearchCallback presenter = fragment.presenter;
        if (presenter != null) {
            ((DeleteAccountFreePremiumActivity) presenter).onClose();
        }
    }
}
