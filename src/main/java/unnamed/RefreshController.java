package unnamed;

/** Holds whether a refresh is due. */
public class RefreshController {
    public boolean refreshPending;
}
