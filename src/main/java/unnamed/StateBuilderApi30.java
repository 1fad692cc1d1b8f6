package unnamed;

/** The {@link StateBuilder} for API level 30 and later. */
public class StateBuilderApi30 extends StateBuilderApi29 {
    public StateBuilderApi30(ViewState state) {
        super(state);
    }
}
