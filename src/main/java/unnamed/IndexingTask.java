package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/** Each timer tick posts the indexing work to the main thread, where views may be read. */
public final class IndexingTask extends TimerTask {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable work;

    public IndexingTask(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        this.mainHandler.post(this.work);
    }
}
