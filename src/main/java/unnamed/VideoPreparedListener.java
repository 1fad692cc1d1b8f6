package unnamed;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;

/**
 * The background video of a subscription screen is ready (kind 0: the plan picker): it is scaled
 * to cover the whole view, keeping its proportions and cropping what sticks out, and it loops.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final ChooseVipNewActivity activity;

    public VideoPreparedListener(int kind, ChooseVipNewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // The callback can arrive after the screen dropped its binding.
        if (activity.binding == null) {
            return;
        }
        VideoView videoView = activity.findViewById(R.id.videoView);
        int playerWidth = player.getVideoWidth();
        int playerHeight = player.getVideoHeight();
        if (playerWidth > 0 && playerHeight > 0) {
            float scale = Math.max(videoView.getWidth() / (float) playerWidth, videoView.getHeight() / (float) playerHeight);
            ViewGroup.LayoutParams lp = videoView.getLayoutParams();
            lp.width = (int) (playerWidth * scale);
            lp.height = (int) (playerHeight * scale);
            videoView.setLayoutParams(lp);
        }
        player.setLooping(true);
    }
}
