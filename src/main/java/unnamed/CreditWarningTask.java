package unnamed;

/**
 * Posted once the call has run 30 s without credits for the next minute: the minute timer counts
 * down what is left of the first minute.
 */
public final class CreditWarningTask implements Runnable {
    public final VideoRouletteSession session;
    public final long elapsed;

    public CreditWarningTask(VideoRouletteSession session, long elapsed) {
        this.session = session;
        this.elapsed = elapsed;
    }

    @Override
    public final void run() {
        session.startMinuteTimer(60000L - elapsed);
    }
}
