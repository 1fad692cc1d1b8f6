package unnamed;

import com.tellavan.dating.util.LogUtil;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Takes the outcome of one piece of work. As a completer it settles once, with a value (set,
 * complete, accept) or an error (setException, fail, reject), and then runs the listeners added
 * to it; settling it again has no effect and answers false. Subclasses that only consume values
 * override accept.
 * Kinds 15 and 16 are the log-only ends of a request whose result is handled further up its
 * chain: 15 logs the value it got, 16 the error.
 */
public class ResultConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    /** What the work is, for messages: a class at first, then a description. */
    public Object tag;
    /** The future that reads this completer's outcome, when one was made for it. */
    public Object future;
    /** Hooks run on cancellation, when the owner sets any. */
    public Object hooks;

    private boolean done;
    private Object value;
    private Throwable error;
    private boolean cancelled;
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private final ArrayList<Object[]> cancellationListeners = new ArrayList<>();

    public ResultConsumer() {
        this(0);
    }

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 15:
                LogUtil.d("ResultConsumer", "result: " + obj);
                return;
            case 16:
                LogUtil.e("ResultConsumer", "error: " + obj);
                return;
            default:
                set(obj);
        }
    }

    /** Settles with a value; false when already settled. */
    public boolean set(Object result) {
        return settle(result, null);
    }

    /** Settles with an error; false when already settled. */
    public boolean setException(Throwable throwable) {
        return settle(null, throwable);
    }

    public boolean complete(Object result) {
        return set(result);
    }

    public boolean fail(Throwable throwable) {
        return setException(throwable);
    }

    public void reject(Throwable throwable) {
        setException(throwable);
    }

    /**
     * Settles as cancelled: the listeners and the cancellation listeners run; false when already
     * settled.
     */
    public boolean setCancelled() {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            cancelled = true;
            toRun = new ArrayList<>(cancellationListeners);
            toRun.addAll(listeners);
            listeners.clear();
            cancellationListeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
        return true;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /** Runs the listener on the executor if this completer gets cancelled (at once when it was). */
    public void addCancellationListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!cancelled) {
                if (!done) {
                    cancellationListeners.add(new Object[]{listener, executor});
                }
                return;
            }
        }
        executor.execute(listener);
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized Throwable getError() {
        return error;
    }

    /** Runs the listener on the executor once settled (at once when it already is). */
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    private boolean settle(Object result, Throwable throwable) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            error = throwable;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            cancellationListeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
        return true;
    }
}
