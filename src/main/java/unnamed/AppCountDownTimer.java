/*
 * Runs one of several countdowns for a VideoRouletteSession, with mode deciding the timing and
 * what each tick and the finish do. The two-argument constructor gives mode 1 with 1000 ms ticks,
 * the three-argument one gives mode 2 with the caller's timings, and the kind constructor uses
 * kind as the mode with fixed timings. Ticks write the remaining time into the session and notify
 * property ids. Finishing may end the call, clear a timer field, reset isSwitching or, in mode 3,
 * update the activity and start a resize animation.
 */
package unnamed;

import android.os.CountDownTimer;

import com.tellavan.dating.ui.activity.VideoCallActivity;

public final class AppCountDownTimer extends CountDownTimer {
    public final int mode;
    public final VideoRouletteSession owner;

    public AppCountDownTimer(VideoRouletteSession session, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mode = 2;
        this.owner = session;
    }

    public AppCountDownTimer(VideoRouletteSession session, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.mode = 1;
        this.owner = session;
    }

    public AppCountDownTimer(VideoRouletteSession session, int kind) {
        // Kind picks the timings: 3 gives 10000 ms with 1000 ms ticks, 4 gives 10000/10000, 5
        // gives 5000/5000, and any other kind, 0 included, gives 20000 ms with 500 ms ticks.
        super(kind == 3 ? 10000 : kind == 4 ? 10000 : kind == 5 ? 5000 : 20000, kind == 3 ? 1000 : kind == 4 ? 10000 : kind == 5 ? 5000 : 500);
        this.mode = kind;
        this.owner = session;
    }

    @Override
    public final void onFinish() {
        int mode = this.mode;
        VideoRouletteSession session = this.owner;
        switch (mode) {
            case 0: {
                session.searchTimedOut = true;
                session.finishCall(false);
                return;
            }
            case 1: {
                return;
            }
            case 2:
                // An unanswered call has searchTimer cleared and is then finished, while an
                // answered one leaves both alone.
                if (!session.wasAnswered.get()) {
                    session.searchTimer = null;
                    session.finishCall(false);
                    return;
                }
                return;
            case 3: {
                session.disconnectTimer = null;
                FaceToFaceSearchCallback callback = session.presenter;
                if (callback != null) {
                    // presenter must be a VideoCallActivity, or this cast throws
                    // ClassCastException. The UI work is skipped when its binding is gone or it is
                    // finishing.
                    VideoCallActivity videoCallActivity = (VideoCallActivity) callback;
                    if (!(videoCallActivity.binding == null || videoCallActivity.isFinishing())) {
                        VideoRouletteSession viewModel = videoCallActivity.delegate;
                        viewModel.isVideoEnabled = true;
                        viewModel.notifyPropertyChanged(258);
                        VideoRouletteSession viewModel2 = videoCallActivity.delegate;
                        viewModel2.isAudioMuted = true;
                        viewModel2.notifyPropertyChanged(257);
                        // Sizes scale with AppUtils4.DENSITY: at 2.0, dpi is 320, so the animation
                        // targets 160 and the runnable gets 160, 128 and 32.
                        float dpi = AppUtils4.DENSITY * 160.0f;
                        int n0 = (int) (0.5f * dpi);
                        videoCallActivity.animateSize(0, n0, 800, new ResizeRunnable(videoCallActivity, n0, (int) (0.4f * dpi), (int) (dpi * 0.1f), 1));
                    }
                }
                SoundPlayer.loadSounds();
                return;
            }
            case 4: {
                session.isSwitching = false;
                session.notifyPropertyChanged(180);
                return;
            }
            default: {
                session.isSwitching = false;
                session.notifyPropertyChanged(180);
                return;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int mode = this.mode;
        VideoRouletteSession session = this.owner;
        switch (mode) {
            case 0:
                session.searchTimeoutMillis = millisUntilFinished;
                session.notifyPropertyChanged(232);
                return;
            case 1:
                // Whole seconds round down, so 4999 ms shows 4.
                session.countdownSeconds = (int) (millisUntilFinished / 1000);
                session.notifyPropertyChanged(145);
                session.notifyPropertyChanged(144);
                return;
            case 2:
                return;
            case 3:
                // Every tick with 2000 ms or less left raises a RINGTONE event, not only the first
                // such tick.
                if (millisUntilFinished <= 2000) {
                    TaggedHolder.getInstance().onEvent(SoundEvent.RINGTONE);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
