package unnamed;

public final class ViewState extends TypedValue2 {
    public final AmfInput primaryChannel;
    public final AmfInput secondaryChannel;

    public boolean active;

    public boolean enabled;

    public int mode;

    public int count;

    /**
     * The superclass receives 4 and the owner. Both channels are created here for each new state.
     */
    public ViewState(OutputTarget owner) {
        super(4, owner);
        this.primaryChannel = new AmfInput(HeaderBytes.PREFIX);
        this.secondaryChannel = new AmfInput(4);
    }
}
