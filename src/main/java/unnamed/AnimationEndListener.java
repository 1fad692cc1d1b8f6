package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.Animation;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.config.Constants;
import com.tellavan.dating.manager.spotlight.AddSpotLightManager;
import com.tellavan.dating.manager.spotlight.AddSpotLightManagerInterface;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterFinalActivity;
import com.tellavan.dating.util.MessageHelper;

import java.util.HashMap;

import retrofit2.Call;

/**
 * What a screen does when one of its animations ends, chosen by kind.
 * 2 with the about-me master's final screen: the analysis animation is over, so the man's
 * spotlight meeting is created with an empty description (his coordinates and whom he looks for
 * when his user is stored); once the server answers, the master ends in the main screen.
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
        throw new IllegalStateException("No animator end action for kind " + kind);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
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
