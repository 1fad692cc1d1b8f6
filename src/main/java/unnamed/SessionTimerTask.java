package unnamed;

import java.util.TimerTask;

/**
 * Periodic task of a video call: kind 3 checks the caller's credits against the call length.
 */
public final class SessionTimerTask extends TimerTask {
    public final int kind;
    public final VideoRouletteSession session;

    public SessionTimerTask(int kind, VideoRouletteSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void run() {
        this.session.checkCredits();
    }
}
