package unnamed;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;

/**
 * View model of the notice shown before a first video date. It holds where the screen was opened
 * from; accepting marks the notice as seen and closes the screen with the accepting animation.
 * Property ids: 37 contact, 94 from face-to-face.
 */
public final class VideoDateNoticeViewModel extends ObservableViewModel {
    public Contact contact;
    public boolean fromGiftScreen;
    public boolean fromRoulette;
    public boolean fromFaceToFace;

    public final void onStartVideoCall() {
        // Marked as seen even when the call does not go on.
        AppCache.instance.setVideoNoticeShown(true);
        // Goes on with a contact, or from roulette or face-to-face where there is none.
        if ((contact != null || fromRoulette || fromFaceToFace) && presenter != null) {
            ((VideoDateNoticeActivity) presenter).animateFinish(true);
        }
    }

    public final void onClose() {
        if (presenter != null) {
            ((VideoDateNoticeActivity) presenter).animateFinish(false);
        }
    }
}
