/*
 * Runs one of several timed actions on a VideoRouletteSession, chosen by the integer code given at
 * construction. Code 0 reports the current call duration to the server by queueing an update
 * request. Codes 3 and 6 only finish the call. The other codes finish the call, restart a timer or
 * react to an unanswered or unconnected call, which can include asking the VideoCallActivity
 * behind the session's presenter to open its crystals shop. Every branch reads session state at
 * run time, so the same task behaves differently depending on when the timer fires.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.tellavan.dating.model.server.UpdateVideoCallBody;
import com.tellavan.dating.ui.activity.VideoCallActivity;

public final class CallTimerTask implements Runnable {
    /**
     * Selects the branch in run(): codes 0 to 6 each have a case, and any other value takes the
     * default branch.
     */
    public final int timerType;
    public final VideoRouletteSession session;

    public CallTimerTask(VideoRouletteSession videoRouletteSession, int i) {
        this.timerType = i;
        this.session = videoRouletteSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.timerType;
        VideoRouletteSession videoRouletteSession = this.session;
        switch (i) {
            case 0:
                // The update request needs a call id and a started poll time, so the task does
                // nothing after release or before both exist.
                if (videoRouletteSession.isReleased) {
                    return;
                } else if (videoRouletteSession.pollStartTime == 0 || videoRouletteSession.callId == null) {
                    return;
                } else {
                    // Runs before callDurationSeconds is read into the UpdateData body.
                    videoRouletteSession.updateCallDuration();
                    UpdateVideoCallBody.UpdateData updateData = new UpdateVideoCallBody.UpdateData(videoRouletteSession.callDurationSeconds);
                    // The request carries the partner's user id, the call id and the serialized
                    // update data, and also keeps the UpdateData object itself.
                    videoRouletteSession.requestQueue.add(new UpdateChannelParamsRequest(videoRouletteSession, ExtendedRequestTask.createParams(videoRouletteSession.partner.getUserID(), videoRouletteSession.callId, updateData.toString()), updateData));
                    return;
                }
            case 1:
                // The shop is opened only when the call never connected; a connected call makes
                // this timer a no-op.
                if (videoRouletteSession.isCallConnected) {
                    return;
                }
                FaceToFaceSearchCallback activityRef = videoRouletteSession.presenter;
                if (activityRef != null) {
                    ((VideoCallActivity) ((VideoCallHost) activityRef)).openCrystalsShopOnFinish();
                    return;
                }
                return;
            case 2:
                // wasAnswered is read atomically, so an answer that arrives before the timer fires
                // cancels this branch.
                if (videoRouletteSession.wasAnswered.get()) {
                    return;
                }
                SoundPlayer.loadSounds();
                FaceToFaceSearchCallback activityRef2 = videoRouletteSession.presenter;
                if (activityRef2 != null) {
                    VideoCallActivity videoCallActivity = (VideoCallActivity) ((VideoCallHost) activityRef2);
                    // Without a binding the activity has no views to animate, so nothing more
                    // happens.
                    if (videoCallActivity.binding == null) {
                        return;
                    }
                    ObservableViewModel baseFragment = videoCallActivity.delegate;
                    if (baseFragment != null) {
                        ((VideoRouletteSession) baseFragment).isVideoEnabled = true;
                        ((VideoRouletteSession) baseFragment).notifyPropertyChanged(258);
                        videoCallActivity.delegate.isAudioMuted = true;
                        videoCallActivity.delegate.notifyPropertyChanged(257);
                        // The animator counts from 0 to 160 scaled by AppUtils4.DENSITY over 3000
                        // ms; with DENSITY 2.0 the end value is 320.
                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (AppUtils4.DENSITY * 160.0f));
                        animator.addUpdateListener(new SizeUpdateListener(videoCallActivity, 0));
                        animator.setDuration(3000L);
                        animator.addListener(new AnimationEndListener(videoCallActivity, 0));
                        animator.start();
                        return;
                    }
                    return;
                }
                // With no presenter there is no screen to update, so the unanswered call is simply
                // ended.
                videoRouletteSession.finishCall(false);
                return;
            case 3:
                videoRouletteSession.finishCall(false);
                return;
            case 4:
                // The call is finished first with true; the shop opens afterward only for a
                // non-premium user whose call never connected.
                videoRouletteSession.finishCall(true);
                if (videoRouletteSession.isPremiumUser) {
                    return;
                } else if (videoRouletteSession.isCallConnected) {
                    return;
                } else {
                    FaceToFaceSearchCallback activityRef3 = videoRouletteSession.presenter;
                    if (activityRef3 != null) {
                        ((VideoCallActivity) ((VideoCallHost) activityRef3)).openCrystalsShopOnFinish();
                        return;
                    }
                    return;
                }
            case 5:
                // Premium users skip this branch entirely; others get the minute timer re-armed
                // with 30000 ms and the shop opened in timer mode.
                if (videoRouletteSession.isPremiumUser) {
                    return;
                }
                videoRouletteSession.startMinuteTimer(30000L);
                FaceToFaceSearchCallback activityRef4 = videoRouletteSession.presenter;
                if (activityRef4 != null) {
                    ((VideoCallActivity) ((VideoCallHost) activityRef4)).openCrystalsShopForTimer(false);
                    return;
                }
                return;
            case 6:
                videoRouletteSession.finishCall(false);
                return;
            default:
                // Same as case 4 but without the premium check, so any unconnected call leads to
                // the shop.
                videoRouletteSession.finishCall(true);
                if (videoRouletteSession.isCallConnected) {
                    return;
                }
                FaceToFaceSearchCallback activityRef5 = videoRouletteSession.presenter;
                if (activityRef5 != null) {
                    ((VideoCallActivity) ((VideoCallHost) activityRef5)).openCrystalsShopOnFinish();
                    return;
                }
                return;
        }
    }
}
