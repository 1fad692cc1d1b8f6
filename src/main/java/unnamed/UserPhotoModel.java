package unnamed;

import androidx.databinding.BaseObservable;

import com.tellavan.dating.model.CommonUser;

/** A user's photos on screen and whether each has loaded; bound fields notify by id. */
public class UserPhotoModel extends BaseObservable {
    public CommonUser user;
    public boolean avatarLoaded;
    public boolean fullPhotoLoaded;

    public UserPhotoModel(CommonUser user) {
        this.user = user;
    }

    public void notifyFieldChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void setFullPhotoLoaded(boolean loaded) {
        this.fullPhotoLoaded = loaded;
        notifyChange();
    }
}
