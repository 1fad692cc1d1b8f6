package unnamed;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

import com.tellavan.dating.model.avatars.AvatarModel;
import com.tellavan.dating.ui.activity.regmaster.MasterChooseAvatarActivity;
import com.tellavan.dating.ui.adapter.ChooseAvatarAdapter;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the avatar choice of the registration master: the avatars offered (property 16),
 * the one picked (property 14), and setting it as the user's photo. A chosen avatar replaces the
 * user's photos, so they are deleted first; with none to delete the avatar is set at once.
 */
public final class PhotoManageViewModel extends ObservableViewModel implements IBackViewModel, ActivityProvider,
        ChooseAvatarAdapter.ISelectAvatarCallback {
    public MasterChooseAvatarActivity host;
    /** Set by the screen; the avatar items report the selection through it. */
    public Object listener;
    /** The running avatars request, replaced by the next one. */
    public ConsumerSingleObserver disposable;
    public ConsumerSingleObserver countersObserver;
    public ConsumerSingleObserver setAvatarObserver;
    public AvatarModel selectedAvatar;
    /** A ListObservable, the list type the screen's binding observes. */
    public final ObservableArrayList<AvatarModel> photoList = new ListObservable<>();

    public void onLoadingStarted() {
        if (host != null) {
            host.onSearchStarted();
        }
    }

    public void onLoadingFinished() {
        if (host != null) {
            host.onSearchCancelled();
        }
    }

    /**
     * Sets the selected avatar; when the server accepted it the photo is added to the cached user
     * (MasterAvatarHandler kind 0) and the screen moves on. Without a selection nothing happens.
     */
    public void onNoPhotosToDelete() {
        if (selectedAvatar == null) {
            return;
        }
        if (setAvatarObserver != null) {
            DisposableHelper.dispose(setAvatarObserver);
            setAvatarObserver = null;
        }
        HashMap<String, String> body = new HashMap<>();
        body.put("avatar_id", selectedAvatar.getAvatarId());
        MasterAvatarHandler onResponse = new MasterAvatarHandler(this, 0);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(
                success -> {
                    if (Boolean.TRUE.equals(success) && host != null) {
                        host.onNext();
                    }
                },
                error -> AppMessageLogger.logError("set avatar failed: " + error));
        ApiClient.apiClientInstance.api.setAvatar(ApiClient.getCookie(), "android_taboo2", body)
                .subscribeOn(Schedulers.io())
                .map(response -> onResponse.apply(response))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> onLoadingStarted())
                .doFinally(this::onLoadingFinished)
                .subscribe(observer);
        setAvatarObserver = observer;
    }

    /** An avatar tapped in the grid (the screen hands this model to its adapter as the callback). */
    @Override
    public void onSelected(AvatarModel avatarModel) {
        selectedAvatar = avatarModel;
        notifyPropertyChanged(14);
    }

    /** The avatar toolbar's title: the screen's own label. */
    @Override
    public String getTitle() {
        return host != null && host.getTitle() != null ? host.getTitle().toString() : null;
    }

    /** The toolbar's back arrow does what the system back does on this screen. */
    @Override
    public void onBack() {
        if (host != null) {
            host.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public Activity getActivity() {
        return host;
    }

    /** The photo deletion that precedes setting the avatar runs with the progress shown. */
    @Override
    public void prepare() {
        onLoadingStarted();
    }

    /** The old photos are gone: the chosen avatar is set now. */
    @Override
    public void onSuccess(BaseResponse response) {
        onLoadingFinished();
        onNoPhotosToDelete();
    }

    @Override
    public void onFailed(BaseResponse response) {
        onLoadingFinished();
    }

    @Override
    public void onError(Throwable t) {
        onLoadingFinished();
    }
}
