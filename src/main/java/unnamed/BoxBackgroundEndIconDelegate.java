package unnamed;

/**
 * End icon delegates whose icon sits on the field's box background.
 */
public abstract class BoxBackgroundEndIconDelegate extends EndIconDelegate {
    public BoxBackgroundEndIconDelegate(EndIconLayout host) {
        super(host);
    }
}
