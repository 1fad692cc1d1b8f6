/*
 * Keyed element that passes its key straight to the base class and exposes one shared default
 * AudioTrackBuilder.
 */
package unnamed;

public final class BoundaryAdapter extends AbstractKeyedElement {

	public static final AudioTrackBuilder DEFAULT = new AudioTrackBuilder();

	public BoundaryAdapter(ElementKey key) {
		super(key);
	}
}
