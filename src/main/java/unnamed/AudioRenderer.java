package unnamed;

import android.content.Context;

/** Plays audio; its audio session id goes to listeners through the sink. */
public final class AudioRenderer {
    public final Context context;
    public final ValueDispatcher sink;

    public AudioRenderer(Context context, ValueDispatcher sink) {
        this.context = context;
        this.sink = sink;
    }
}
