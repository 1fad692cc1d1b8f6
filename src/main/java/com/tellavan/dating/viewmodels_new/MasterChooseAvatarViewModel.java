/*
 * View model for an onboarding step where the user picks an avatar. setData triggers an avatar
 * list load that appends into the bound list. onSelected records the choice, and onContinue
 * applies it. If the stored user already has photos, they are first deleted through
 * UpdateProfileManager, whose success callback then runs chooseAvatar. Otherwise chooseAvatar runs
 * at once. Both network calls share the base class's disposable field and drive the progress
 * indicator through doOnSubscribe and doFinally.
 */
package com.tellavan.dating.viewmodels_new;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.JsonSyntaxException;
import com.tellavan.dating.BR;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.manager.updateprofile.UpdateProfileManager;
import com.tellavan.dating.manager.updateprofile.UpdateProfileManagerInterface;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.avatars.AvatarModel;
import com.tellavan.dating.model.avatars.AvatarsData;
import com.tellavan.dating.model.server.DataUpdateProfile;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.adapter.ChooseAvatarAdapter;
import com.tellavan.dating.ui.new_base.IMasterChooseAvatarNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MasterChooseAvatarViewModel extends BaseViewModel<IMasterChooseAvatarNavigator>
        implements IBackViewModel, ChooseAvatarAdapter.ISelectAvatarCallback, UpdateProfileManagerInterface {
    /**
     * The avatar picked in the adapter; while null, chooseAvatar does nothing.
     */
    private AvatarModel avatarModel;

    /**
     * Bound list of avatars; loadAvatars only appends to it.
     */
    private ObservableArrayList<AvatarModel> avatars;

    public MasterChooseAvatarViewModel() {
        this.avatars = new ObservableArrayList<>();
    }

    @Bindable
    public AvatarModel getAvatarModel() {
        return avatarModel;
    }

    public void setAvatarModel(AvatarModel avatarModel) {
        this.avatarModel = avatarModel;
        notifyPropertyChanged(BR.avatarModel);
    }

    @Bindable
    public ObservableArrayList<AvatarModel> getAvatars() {
        return avatars;
    }

    public void setAvatars(ObservableArrayList<AvatarModel> avatars) {
        this.avatars = avatars;
        notifyPropertyChanged(BR.avatars);
    }

    public void addAvatars(ArrayList<AvatarModel> avatars) {
        this.avatars.addAll(avatars);
        notifyPropertyChanged(BR.avatars);
    }

    @Override
    public void setData(Context context, IMasterChooseAvatarNavigator navigator) {
        super.setData(context, navigator);

        // Every call to setData starts a fresh avatar load.
        loadAvatars();
    }

    private void loadAvatars() {
        // The field is shared with chooseAvatar, so starting here cancels whichever request is
        // still running.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        LogUtil.d("chooseAvatarTag", "loadAvatars -> ");

        disposable = WebApi.getInstance()
                .getAvatars()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(dataBaseResponse -> {
                    if (dataBaseResponse.isSuccess()) {
                        // if work is done successfully, return true
                        try {
                            AvatarsData avatarsData = dataBaseResponse.getData();
                            if (avatarsData != null) {
                                // Runs inside map, after observeOn, so the list is appended on
                                // the main thread. Items are added, never replaced.
                                addAvatars(avatarsData.generateAvatars());
                            }
                        } catch (JsonSyntaxException e) {
                            LogUtil.d("chooseAvatarTag", "-> JsonSyntaxException: " + e);
                        }
                        // True reflects only the server's success flag; a missing body or a JSON
                        // parse error still counts as success.
                        return true;
                    }
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(success -> {
                            if (success) {
                                LogUtil.e("chooseAvatarTag", "loading avatars SUCCESS!");
                            } else {
                                LogUtil.e("chooseAvatarTag", "loading avatars FAIL!");
                            }
                        },
                        throwable -> LogUtil.e("chooseAvatarTag", "Error during loading avatars: " + throwable)
                );
    }

    /**
     * Does nothing when no user is stored. Existing photos must be removed before the avatar is
     * set, so the set request is chained through onServerSuccess.
     */
    public void onContinue() {
        User user = DataKeeper.getInstance().getUserSelf();
        if (user == null) return;

        if (user.getPhotos() != null && user.getPhotos().size() > 0) {
            // delete photos
            UpdateProfileManager updateProfileManager = new UpdateProfileManager(this);

            // Only photos with a non-null id are sent for deletion.
            ArrayList ids = new ArrayList<>();
            for (Photo photo : user.getPhotos()) {
                if (photo != null && photo.getId() != null) {
                    ids.add(photo.getId());
                }
            }

            // The outcome arrives later through onServerSuccess or onServerError.
            updateProfileManager.update("photo_delete", ids);
        } else chooseAvatar();
    }

    @Override
    public void onStartUpdate() {
        if (navigator != null) navigator.showProgress();
    }

    @Override
    public void onServerSuccess(BaseResponse<UserData> response) {
        if (navigator != null) navigator.hideProgress();

        LogUtil.e("chooseAvatarTag", "delete SUCCESS!");

        // The avatar is set only after the deletion succeeded.
        chooseAvatar();
    }

    @Override
    public void onServerError(Call<BaseResponse<DataUpdateProfile>> call, Throwable error) {
        if (navigator != null) navigator.hideProgress();

        // On failure no avatar is set and the user stays on this step.
        LogUtil.e("chooseAvatarTag", "delete FAIL! -> " + error);
    }

    private void chooseAvatar() {
        if (avatarModel == null) return;

        // Disposing here also cancels an avatar list load that is still in flight.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        LogUtil.d("chooseAvatarTag", "chooseAvatar -> " + avatarModel);

        disposable = WebApi.getInstance()
                .setAvatar(avatarModel.getAvatarId())
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.isSuccess()) {
                        // if work is done successfully, return true
                        LogUtil.e("chooseAvatarTag", "chooseAvatar success");

                        // Clears the uploaded flag so other screens see the avatar as the current
                        // photo state rather than an upload.
                        DataKeeper.getInstance().setPhotoUploaded(false);

                        // update user locally
                        User currentUser = DataKeeper.getInstance().getUserSelf();
                        if (currentUser != null) {
                            // The chosen avatar's URL is added to the cached user as a photo and
                            // saved back, so screens reading DataKeeper see it without a refetch.
                            currentUser.addPhoto(Uri.parse(avatarModel.getAvatarUrl()));

                            DataKeeper.getInstance().setUserSelf(currentUser);
                            DataKeeper.getInstance().setPhotoLoading(true);

                            LogUtil.e("chooseAvatarTag", "sending user -> " + currentUser);
                            // Other components receive the updated user through the default
                            // EventBus.
                            EventBus.getDefault().post(currentUser);
                        }

                        return true;
                    }
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(success -> {
                            if (success) {
                                LogUtil.e("chooseAvatarTag", "update avatar SUCCESS!");

                                // Moves to the next step only after the server accepted the
                                // avatar, on the main thread.
                                if (navigator != null) navigator.onNext();
                            } else {
                                LogUtil.e("chooseAvatarTag", "update avatar FAIL!");
                            }
                        },
                        throwable -> LogUtil.e("chooseAvatarTag", "Error during loading avatars: " + throwable)
                );
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void onBack() {
        if (navigator != null) navigator.onBack();
    }

    @Override
    public void onSelected(AvatarModel avatarModel) {
        LogUtil.d("chooseAvatarTag", "selected -> " + avatarModel);

        setAvatarModel(avatarModel);
    }

    @Override
    public Activity getCurrentActivity() {
        // UpdateProfileManager reads this through the interface; a non-Activity context yields
        // null.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }
}
