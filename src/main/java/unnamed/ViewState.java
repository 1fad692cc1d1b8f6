/*
 * TagPayloadReader subclass built with 4 and an output, holding two AmfInput instances plus plain
 * flag and counter fields.
 */
package unnamed;

public final class ViewState extends TagPayloadReader {
    public final AmfInput primaryChannel;
    public final AmfInput secondaryChannel;

    public boolean active;

    public boolean enabled;

    public int mode;

    public int count;

    public ViewState(TrackOutput owner) {
        super(4, owner);
        this.primaryChannel = new AmfInput(com.google.android.exoplayer2.util.NalUnitUtil.NAL_START_CODE);
        this.secondaryChannel = new AmfInput(4);
    }
}
