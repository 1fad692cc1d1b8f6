package unnamed;

public interface Callback2 {

	/**
	 * Receives the source together with its updated timeline.
	 */
	void onSourceUpdated(PlaybackSource mediaSource, PlaybackTimeline timeline);
}
