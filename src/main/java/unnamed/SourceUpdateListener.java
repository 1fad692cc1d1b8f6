/*
 * Callback that receives a playback source together with its updated timeline.
 */
package unnamed;

public interface SourceUpdateListener {

	void onSourceUpdated(PlaybackSource mediaSource, PlaybackTimeline timeline);
}
