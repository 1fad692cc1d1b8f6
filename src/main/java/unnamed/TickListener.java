/*
 * Observer callback that receives the playback position in milliseconds on each tick.
 */
package unnamed;

public interface TickListener extends EventObserver {

    void onTick(long playbackPositionMs);
}
