package unnamed;

/** The {@link StateBuilder} for API levels below 29. */
public class StateBuilderBase extends StateBuilder {
    public StateBuilderBase(ViewState state) {
        super(state);
    }
}
