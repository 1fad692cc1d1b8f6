package unnamed;

import com.tellavan.dating.model.server.SettingsData;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * View model of the hidden-profile screen. sessionWrapper sends the meeting request once the
 * settings are saved for a man (see MultiCallback kind 9); the presenter is the fragment.
 */
public final class HiddenProfileViewModel extends ProgressState {
    public CameraSessionBase sessionWrapper;

    public void showProfile() {
        SettingsData settings = AppCache.getSettingsData();
        if (settings == null) return;
        settings.setHiddenFromAll(false);
        disposables = (ConsumerSingleObserver) ApiClient.updateSettings(settings).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new MultiModeCallback(11)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ConsumerSingleObserver(new MultiCallback(this, 9, settings), new MultiModeCallback(12)));
    }
}
