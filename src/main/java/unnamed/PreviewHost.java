/*
 * Contract for a preview host that attaches and exposes a renderer store, can be released, reports
 * its bounds and takes orientation and filter settings.
 */
package unnamed;

import android.graphics.Rect;

public interface PreviewHost
{
    public static final PreviewHostHolder DEFAULT_HOLDER = new PreviewHostHolder();

    default void onEvent(Clearable clearable) {}

    void attach(KeyValueStore keyValueStore);

    void release();

    Rect getBounds();

    KeyValueStore getRenderer();

    void setOrientation(int i);

    void setFilter(FrameFilter filter);
}
