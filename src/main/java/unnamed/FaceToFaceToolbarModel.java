package unnamed;

import androidx.databinding.Observable;

/**
 * The model of the face-to-face screen's toolbar (balance, close button, crystal-shop button) and
 * camera container (video-loading progress). Both face-to-face models take this part:
 * FaceToFaceViewModel and ShopViewModel.
 */
public interface FaceToFaceToolbarModel extends Observable {
    boolean isVideoLoading();

    String getBalanceValue();

    void onCrystalShop();

    void onClose();
}
