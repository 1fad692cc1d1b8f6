package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/**
 * A future completed by a call's callback. Cancelling it with interruption cancels the call too.
 */
public final class FlowAdapter extends CompletableFuture<Object> {
    public final Call call;

    public FlowAdapter(Call call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
