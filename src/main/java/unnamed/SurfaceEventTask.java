/*
 * When run, hands a surface to a consumer as a ResultEvent: mode 0 sends event code 3 and any
 * other mode sends code 4. All fields are final and set once by the constructor.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEventTask implements Runnable {
    public final int mode;
    public final ResultConsumer consumer;
    public final Surface surface;

    public SurfaceEventTask(ResultConsumer consumer, Surface surface, int mode) {
        this.mode = mode;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                consumer.accept(new ResultEvent(3, surface));
                break;
            default:
                consumer.accept(new ResultEvent(4, surface));
                break;
        }
    }
}
