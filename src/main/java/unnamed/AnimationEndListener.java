package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.config.Constants;
import com.tellavan.dating.manager.spotlight.AddSpotLightManager;
import com.tellavan.dating.manager.spotlight.AddSpotLightManagerInterface;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterFinalActivity;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.view.inputpanel.InputState;
import com.tellavan.dating.util.MessageHelper;

import java.util.HashMap;

import retrofit2.Call;

/**
 * What a screen does when one of its animations ends, chosen by kind.
 * 2 with the about-me master's final screen: the analysis animation is over, so the man's
 * spotlight meeting is created with an empty description (his coordinates and whom he looks for
 * when his user is stored); once the server answers, the master ends in the main screen.
 * The video call screen: 0 and 2 leave the own-camera card at its full size, 1 leaves the
 * background panel in place. The chat's voice record exit: 0 resets the record panel and leaves
 * RECORD, 1 the mic, 2 its highlight. The crystals shop: 0 hides the faded promo.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter implements Animation.AnimationListener {

    public final int kind;
    public final Object owner;

    public AnimationEndListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public AnimationEndListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 2 && owner instanceof AboutMasterFinalActivity) {
            addEmptyMeeting((AboutMasterFinalActivity) owner);
            return;
        }
        if (owner instanceof VideoCallActivity) {
            VideoCallActivity activity = (VideoCallActivity) owner;
            VideoCallBinding binding = activity.binding;
            if (binding == null || activity.isFinishing()) {
                return;
            }
            float travel = AppUtils4.DENSITY * 160.0f;
            if (kind == 1) {
                // the background panel's slide-in is over: it rests in its place
                binding.progressLayout.setTranslationY(0.0f);
                return;
            }
            if (kind == 0 || kind == 2) {
                // the own-camera card's growth is over: it keeps its full 100 x 160 dp size
                ViewGroup.LayoutParams params = binding.overlayCard.getLayoutParams();
                params.height = (int) travel;
                params.width = (int) travel * 100 / 160;
                binding.overlayCard.setLayoutParams(params);
                return;
            }
        }
        throw new IllegalStateException("No animator end action for kind " + kind);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (owner instanceof ChatFragment) {
            ChatFragment fragment = (ChatFragment) owner;
            ChatFragmentBinding binding = fragment.binding;
            if (binding == null) {
                return;
            }
            switch (kind) {
                case 0: {
                    // the record panel slid away: its views are reset and the input leaves RECORD
                    binding.inputPanel.mboundView0.clearAnimation();
                    binding.inputPanel.tvRecordHint.clearAnimation();
                    binding.inputPanel.ivRecordIndicator.clearAnimation();
                    binding.inputPanel.tvRecordCancelHint.clearAnimation();
                    binding.inputPanel.viewBack.clearAnimation();
                    VoiceMessageRecorder recorder = fragment.audioRecorderHelper;
                    if (recorder != null) {
                        recorder.recordingState.setValue(InputState.EMPTY);
                    }
                    return;
                }
                case 1:
                    binding.inputPanel.micIcon.clearAnimation();
                    return;
                case 2:
                    binding.inputPanel.ivMicPressedHighlight.clearAnimation();
                    return;
                default:
                    break;
            }
        } else if (kind == 0 && owner instanceof CrystalsShopActivity) {
            // the promo container faded out: it stays hidden
            CrystalsShopActivity activity = (CrystalsShopActivity) owner;
            if (activity.binding != null) {
                View promo = ((CrystalsShopBinding) activity.binding).promoContainer;
                promo.clearAnimation();
                promo.setVisibility(View.GONE);
            }
            return;
        }
        throw new IllegalStateException("No animation end action for kind " + kind);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private static void addEmptyMeeting(final AboutMasterFinalActivity activity) {
        HashMap<String, Object> map = new HashMap<>(4);
        User user = AppCache.instance.getCurrentUser();
        if (user != null) {
            Coordinates coordinates = user.getCoordinates();
            map.put("lat", coordinates.getLat());
            map.put("lng", coordinates.getLon());
            map.put("look_for", Constants.Model.getTraditionLookFor(user.getGender()));
        }
        map.put("party_about", "");
        new AddSpotLightManager(new AddSpotLightManagerInterface() {
            @Override
            public void onStartUpdate() {
            }

            @Override
            public void onServerSuccess(BaseResponse<Meeting> response, boolean added) {
                new DelegatingHolder(1, activity.delegate).onResponseReceived(response);
            }

            @Override
            public void onServerError(Call<BaseResponse<Meeting>> call, Throwable t) {
                MessageHelper.toastLong("Error: " + t);
            }
        }).addSpotLight(map);
    }
}
