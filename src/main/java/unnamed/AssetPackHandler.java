package unnamed;

import android.os.Handler;

/** Delivers asset pack updates on its handler's thread. */
public final class AssetPackHandler {
    public final Handler handler;

    public AssetPackHandler(Handler handler) {
        this.handler = handler;
    }
}
