package unnamed;

import io.agora.rtc.RtcEngine;

import java.util.concurrent.Callable;

/**
 * Reads the RTC engine's connection state: the SDK's code, -1 when there is no engine yet, -2
 * when reading it failed.
 */
public final class CheckStateSource implements Callable<Integer> {
    public final int kind;

    public CheckStateSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer call() {
        AgoraEngineManager manager = AgoraEngineManager.instance;
        RtcEngine engine = manager == null ? null : manager.rtcEngine;
        if (engine == null) {
            return -1;
        }
        try {
            return engine.getConnectionState();
        } catch (RuntimeException e) {
            return -2;
        }
    }
}
