/*
 * Serves as the RxJava callbacks of the avatar-choosing view model, with kind picking the branch.
 * As a Function, kind 0 turns an upload response into TRUE or FALSE and on success adds the chosen
 * avatar to the stored user and posts that user on the EventBus, while other kinds fill photoList
 * from an avatar list response. As a Consumer, kind 4 starts a request on TRUE whose kind-1
 * handler saves the counters it gets, posts a CountersEvent and calls onNext on the host screen;
 * kinds other than 1 and 4 signal that loading started. As an Action, run signals that loading
 * finished.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.net.Uri;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.Counters;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.avatars.AvatarModel;
import com.tellavan.dating.model.avatars.AvatarsData;
import com.tellavan.dating.ui.activity.regmaster.MasterChooseAvatarActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import io.reactivex.SingleSource;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class MasterAvatarHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.functions.Action, CompletionAction {
    // selects which of the callbacks this instance stands for
    public final int kind;

    /**
     * Shared by every branch: they read selectedAvatar, append to photoList, replace
     * countersObserver and call host.
     */
    public final PhotoManageViewModel viewModel;

    @Override
    public Object apply(Object value) {
        int currentKind = this.kind;
        PhotoManageViewModel photoManageViewModel = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) value;
        // Only kind 0 takes the upload branch; every other kind used as a Function maps an avatar
        // list response.
        switch (currentKind) {
            case 0: {
                Boolean result;
                if (baseResponse.isSuccess()) {
                    AppCache appCache = AppCache.instance;
                    // The user is saved before setPhotoUpdating(true), because saveCurrentUser
                    // copies the stored photo list onto the incoming user while that flag is set;
                    // setting it first would drop the photo just added.
                    appCache.markMainPhotoNotUploaded();
                    User user = appCache.getCurrentUser();
                    if (user != null) {
                        user.addPhoto(Uri.parse(photoManageViewModel.selectedAvatar.getAvatarUrl()));
                        appCache.saveCurrentUser(user);
                        appCache.setPhotoUpdating(true);
                        user.toString();
                        EventBus.getDefault().post(user);
                    }
                    // TRUE follows the response flag alone; a missing stored user still counts as
                    // success.
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
            default: {
                Boolean result;
                if (baseResponse.isSuccess()) {
                    try {
                        AvatarsData data = (AvatarsData) baseResponse.getData();
                        if (data != null) {
                            ArrayList<AvatarModel> avatars = data.generateAvatars();
                            // Avatars are appended, so a second successful response adds its
                            // entries after the first.
                            photoManageViewModel.photoList.addAll(avatars);
                            photoManageViewModel.notifyPropertyChanged(16);
                        }
                    } catch (com.google.gson.JsonSyntaxException jsonTypeException) {
                        // Malformed avatar data is swallowed and the result stays TRUE.
                        jsonTypeException.toString();
                    }
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
        }
    }

    @Override
    public void run() {
        PhotoManageViewModel photoManageViewModel = this.viewModel;
        photoManageViewModel.onLoadingFinished();
    }

    @Override
    public void accept(Object value) {
        int currentKind = this.kind;
        PhotoManageViewModel photoManageViewModel = this.viewModel;
        switch (currentKind) {
            case 1: {
                com.google.gson.JsonElement json = (com.google.gson.JsonElement) value;
                // Only a non-empty JSON object is parsed; an array, a primitive, JSON null or {}
                // is ignored.
                if (json instanceof com.google.gson.JsonObject && !((com.google.gson.JsonObject) json).entrySet().isEmpty()) {
                    Counters counters = AppCache.gson.fromJson(json, Counters.class);
                    if (counters == null) {
                    } else {
                        AppCache.saveCounters(counters);
                        // saveCounters merges into the stored copy, but the event carries the
                        // counters from this response, not the merged result.
                        EventBus.getDefault().post(new CountersEvent(counters));
                        MasterChooseAvatarActivity screen = photoManageViewModel.host;
                        if (screen != null) {
                            screen.onNext();
                        }
                    }
                }
                return;
            }
            case 2: {
                photoManageViewModel.onLoadingStarted();
                return;
            }
            case 4: {
                if ((Boolean) value) {
                    ConsumerSingleObserver previous = photoManageViewModel.countersObserver;
                    // A still-running request is disposed first, so at most one is live per view
                    // model.
                    if (previous != null && !previous.isDisposed()) {
                        DisposableHelper.dispose(photoManageViewModel.countersObserver);
                        photoManageViewModel.countersObserver = null;
                    }
                    // The request runs on the io scheduler; its result passes through
                    // SharedCallback(17) in a MappingObserver, is wrapped with the main-thread
                    // scheduler, and ends in a kind-1 handler, with SharedCallback(13) for errors.
                    SingleSource source = ApiClient.fetchFavorites().subscribeOn(Schedulers.io());
                    SharedCallback mapper = new SharedCallback(17);
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    MasterAvatarHandler onCounters = new MasterAvatarHandler(photoManageViewModel, 1);
                    SharedCallback onError = new SharedCallback(13);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(onCounters, onError);
                    try {
                        ObserverWrapper scheduledObserver = new ObserverWrapper(observer, mainScheduler);
                        try {
                            source.subscribe(new MappingObserver(scheduledObserver, 11, mapper));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
                    }
                    // Kept so the next TRUE can dispose this request.
                    photoManageViewModel.countersObserver = observer;
                } else {
                }
                return;
            }
            // Kinds 0, 3 and any other value start loading, as kind 2 does.
            default: {
                photoManageViewModel.onLoadingStarted();
                return;
            }
        }
    }

    public MasterAvatarHandler(PhotoManageViewModel photoManageViewModel, int kind) {
        this.kind = kind;
        this.viewModel = photoManageViewModel;
    }
}
