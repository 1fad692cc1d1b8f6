package unnamed;

import android.widget.EditText;

/**
 * One small holder class serving several roles; kind says which one an instance plays:
 * kind 24 ties a screen's view model (owner) to its screen (extra), kind 23 is a format change
 * waiting to be reported for one playback session, kind 16 collects camera settings changes,
 * kind 19 watches an EditText, and a crash-reporting continuation reads reporter. Reading a
 * field meant for another kind gives null.
 */
public class ActionCallback {
    public final int kind;
    /** Kind 24: the view model; kind 19: the EditText. */
    public final Object owner;
    /** Kind 24: the screen that made the view model. */
    public final Object extra;
    /** Kind 23: the new format. */
    public final Object format;
    /** Kind 23: the playback session the format belongs to. */
    public final String sessionId;
    /** Kind 23: whether the format change was chosen by the player rather than the user. */
    public final boolean adaptive;
    /** The crash reporter that a settings continuation starts. */
    public Object reporter;

    public ActionCallback(int kind) {
        this(kind, null, null, null, null, false);
    }

    public ActionCallback(Object owner, int kind, Object extra) {
        this(kind, owner, extra, null, null, false);
    }

    public ActionCallback(int kind, Object format, String sessionId, boolean adaptive) {
        this(kind, null, null, format, sessionId, adaptive);
    }

    public ActionCallback(EditText editText) {
        this(19, editText, null, null, null, false);
    }

    private ActionCallback(int kind, Object owner, Object extra, Object format, String sessionId, boolean adaptive) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.format = format;
        this.sessionId = sessionId;
        this.adaptive = adaptive;
    }
}
