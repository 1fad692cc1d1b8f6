package unnamed;

import android.content.Context;

import com.tellavan.dating.image.ProgressImageLoadingListener;
import com.tellavan.dating.model.User;
import com.tellavan.dating.viewmodels_new.FaceToFaceViewModel;

/**
 * The model of the face-to-face screen's bindings (the like screen and its player and progress
 * containers) beyond the toolbar part. Both face-to-face models take it: FaceToFaceViewModel and
 * ShopViewModel, the one FaceToFaceActivity creates.
 */
public interface FaceToFaceModel extends FaceToFaceToolbarModel {
    Context getContext();

    FaceToFaceViewModel.FtfLikeState getFtfLikeState();

    User getPartnerUser();

    boolean isMatchOpened();

    boolean isGlobalLoading();

    ProgressImageLoadingListener.ImageLoadingCallback getFullScreenAvatarLoadingListener();

    ProgressImageLoadingListener.ImageLoadingCallback getMiddleAvatarLoadingListener();

    String getPartnerMiddleAvatar();

    boolean isPartnerLivePhotoExists();

    String getPartnerVideoUrl();

    boolean isMiddleAvatarLoading();

    String getPartnerNameAge();

    void onLikeClick();

    void onReport();

    void onNextPressed();
}
