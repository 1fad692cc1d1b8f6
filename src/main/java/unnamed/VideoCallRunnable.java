package unnamed;

import com.tellavan.dating.ui.activity.VideoCallActivity;

/**
 * Steps the video call screen posts to its main-thread handler, chosen by kind:
 * 1 a real outgoing call starts dialing: the waiting tone rings and the background slides in;
 * 2 a stub call starts (it rings by itself): the background slides in;
 * 4 a minute after the screen settled: a call that is neither finished nor connected ends;
 * 5 an expired call was finished: the screen closes;
 * 6 the screen has settled: the unanswered-call check is scheduled.
 * Nothing runs once the screen is finishing.
 */
public final class VideoCallRunnable implements Runnable {
    public final VideoCallActivity activity;
    public final int kind;

    public VideoCallRunnable(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        VideoRouletteSession session = activity.delegate;
        switch (kind) {
            case 1:
                CallRinger.start(SoundResources.OUTGOING);
                activity.animateBackgroundSlideIn();
                return;
            case 2:
                activity.animateBackgroundSlideIn();
                return;
            case 4:
                if (session != null && !session.isFinished && !session.startRequested.get()) {
                    session.finishCall(false);
                }
                return;
            case 5:
                activity.endCallAndExit();
                return;
            default:
                activity.scheduleTimeoutCheck();
        }
    }
}
