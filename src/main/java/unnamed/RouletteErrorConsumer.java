package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed roulette call request is only logged; the finally action ends the call, since no
 * channel arrived.
 */
public final class RouletteErrorConsumer implements Consumer<Throwable> {
    public final VideoRouletteSession session;
    public final int kind;

    public RouletteErrorConsumer(VideoRouletteSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        error.toString();
    }
}
