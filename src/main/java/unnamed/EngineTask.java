package unnamed;

import java.util.concurrent.Callable;

/**
 * Background step of an engine restart: the RTC engine is created again after the channel was
 * left. The result tells whether the engine is ready.
 */
public final class EngineTask implements Callable<Object> {
    public final int kind;

    public EngineTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        AgoraEngineManager manager = AgoraEngineManager.getInstance();
        manager.initEngine();
        return manager.engineReady;
    }
}
