package unnamed;

import com.tellavan.dating.ui.activity.VideoCallActivity;

import io.reactivex.functions.Action;

/**
 * Runs when the roulette call request is over, answered or failed. The session drops its
 * subscription; without a channel in the shared result slot the call screen closes.
 */
public final class RouletteFinallyAction implements Action {
    public final VideoRouletteSession session;
    public final String[] result;
    public final int kind;

    public RouletteFinallyAction(VideoRouletteSession session, String[] result, int kind) {
        this.session = session;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.rouletteDisposable = null;
        if (result[0] == null && session.presenter != null) {
            ((VideoCallActivity) session.presenter).endCallAndExit();
        }
    }
}
