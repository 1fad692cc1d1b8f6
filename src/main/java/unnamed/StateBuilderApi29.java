package unnamed;

/** The {@link StateBuilder} for API level 29. */
public class StateBuilderApi29 extends StateBuilderBase {
    public StateBuilderApi29(ViewState state) {
        super(state);
    }
}
